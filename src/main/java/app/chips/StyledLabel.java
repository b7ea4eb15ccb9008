/*
 * Restart lambda that re-invokes ChipComposables.clickableText with the captured text, style,
 * colour, click callback and modifier when the composer recomposes that scope.
 */
package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for clickableText. $style holds the text style, and the changed flags get their
 * lowest bit set.
 */
public final class StyledLabel extends Lambda implements Function2 {
    public final long $color;
    public final int $$changed;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final TextStyle $style;
    public final String $text;

    public StyledLabel(String text, TextStyle style, long color, Function0 onClick, Modifier modifier, int changed) {
        super(2);
        this.$text = text;
        this.$style = style;
        this.$color = color;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // No defaults mask is captured, so clickableText receives every argument explicitly.
        // changedArg is ignored in favour of the stored flags passed through updateChangedFlags.
        ChipComposables.clickableText(this.$text, this.$style, this.$color, this.$onClick, this.$modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
