package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for styledText. All captured arguments are replayed in constructor order, with
 * the changed flags given the lowest bit.
 */
public final class CounterText extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $color;
    public final int $copy;
    public final int $ellipsis;
    public final int $minLines;
    public final Modifier $modifier;
    public final TextStyle $style;
    public final String $text;

    public CounterText(String content, TextStyle style, Modifier modifier, long color, int copy, int ellipsis, int minLines, int changed, int defaults) {
        super(2);
        this.$text = content;
        this.$style = style;
        this.$modifier = modifier;
        this.$color = color;
        this.$copy = copy;
        this.$ellipsis = ellipsis;
        this.$minLines = minLines;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int num = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ((Number) changedArg).intValue();
        ChipComposables.styledText(this.$text, this.$style, this.$modifier, this.$color, this.$copy, this.$ellipsis, this.$minLines, (Composer) composerArg, num, this.$$default);
        return Unit.INSTANCE;
    }
}
