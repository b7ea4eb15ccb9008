/*
 * Restart lambda that re-invokes ChipComposables.labelText with the text, modifier, colour and
 * click callback it captured, along with its changed flags and defaults mask.
 */
package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LabelText extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $color;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final String $text;

    public LabelText(String text, Modifier modifier, long color, Function0 onClick, int changed, int defaults) {
        super(2);
        this.$text = text;
        this.$modifier = modifier;
        this.$color = color;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is ignored. The stored flags get their lowest bit ORed in before
        // updateChangedFlags, and the defaults mask is forwarded untouched so defaulted arguments
        // stay defaulted.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChipComposables.labelText(this.$text, this.$modifier, this.$color, this.$onClick, (Composer) composerArg, updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
