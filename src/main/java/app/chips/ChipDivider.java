package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for divider. $color$metadata holds the changed flags and $modifier$metadata holds
 * the defaults mask, whatever their names suggest.
 */
public final class ChipDivider extends Lambda implements Function2 {
    public final long $color;
    public final int $color$metadata;
    public final Modifier $modifier;
    public final int $modifier$metadata;

    public ChipDivider(Modifier modifier, long color, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$color = color;
        this.$color$metadata = changed;
        this.$modifier$metadata = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int num = RecomposeScopeImplKt.updateChangedFlags(this.$color$metadata | 1);
        ((Number) changedArg).intValue();
        ChipComposables.divider(this.$modifier, this.$color, (Composer) composerArg, num, this.$modifier$metadata);
        return Unit.INSTANCE;
    }
}
