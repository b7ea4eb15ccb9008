/*
 * Restart lambda that re-runs ChipComposables.divider with the modifier, colour and masks it
 * captured. The composer calls invoke when that scope must recompose.
 */
package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for divider. $$changed holds the changed flags and $$default holds
 * the defaults mask, both captured at creation.
 */
public final class ChipDivider extends Lambda implements Function2 {
    public final long $color;
    public final int $$changed;
    public final Modifier $modifier;
    public final int $$default;

    public ChipDivider(Modifier modifier, long color, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$color = color;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is ignored. The captured flags, with the lowest bit ORed in, go through
        // updateChangedFlags, while the defaults mask passes on unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChipComposables.divider(this.$modifier, this.$color, (Composer) composerArg, updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
