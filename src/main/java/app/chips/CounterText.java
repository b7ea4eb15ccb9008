/*
 * Restart lambda that re-invokes ChipComposables.styledText when the composer recomposes that
 * scope. It passes seven captured display arguments, from text and style through minLines, plus
 * the changed flags and defaults mask.
 */
package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CounterText extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $color;
    public final int $textAlign;
    public final int $maxLines;
    public final int $minLines;
    public final Modifier $modifier;
    public final TextStyle $style;
    public final String $text;

    public CounterText(String text, TextStyle style, Modifier modifier, long color, int textAlign, int maxLines, int minLines, int changed, int defaults) {
        super(2);
        this.$text = text;
        this.$style = style;
        this.$modifier = modifier;
        this.$color = color;
        this.$textAlign = textAlign;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is ignored. The captured flags get their lowest bit ORed in and pass through
        // updateChangedFlags. The defaults mask is forwarded as is, so the arguments the first
        // call left at their defaults are treated as defaulted again.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChipComposables.styledText(this.$text, this.$style, this.$modifier, this.$color, this.$textAlign, this.$maxLines, this.$minLines, (Composer) composerArg, updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
