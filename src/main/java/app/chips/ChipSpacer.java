package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for spacer. $horizontalSpace$metadata holds the changed flags, not a size.
 */
public final class ChipSpacer extends Lambda implements Function2 {
    public final float $horizontalSpace;
    public final int $horizontalSpace$metadata;

    public ChipSpacer(float space, int changed) {
        super(2);
        this.$horizontalSpace = space;
        this.$horizontalSpace$metadata = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int num = RecomposeScopeImplKt.updateChangedFlags(this.$horizontalSpace$metadata | 1);
        ((Number) changedArg).intValue();
        ChipComposables.spacer(this.$horizontalSpace, (Composer) composerArg, num);
        return Unit.INSTANCE;
    }
}
