/*
 * Restart lambda that re-invokes ChipComposables.spacer with the height it captured.
 */
package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for spacer. $$changed holds the changed flags, not a size.
 */
public final class ChipSpacer extends Lambda implements Function2 {
    public final float $height;
    public final int $$changed;

    public ChipSpacer(float height, int changed) {
        super(2);
        this.$height = height;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is ignored. The captured flags get their lowest bit ORed in before
        // updateChangedFlags, and the result becomes spacer's flags argument.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChipComposables.spacer(this.$height, (Composer) composerArg, updatedChanged);
        return Unit.INSTANCE;
    }
}
