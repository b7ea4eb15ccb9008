package app.chips;

/**
 * Restart lambda for styledText. All captured arguments are replayed in constructor order, with
 * the changed flags given the lowest bit.
 */
public final class CounterText extends internals.LambdaBase implements functions.Func2 {
    public final int $$changed;
    public final int $$default;
    public final long $color;
    public final int $copy;
    public final int $ellipsis;
    public final int $minLines;
    public final ui.Modifier $modifier;
    public final text.TextStyle $style;
    public final String $text;

    public CounterText(String content, text.TextStyle style, ui.Modifier modifier, long color, int copy, int ellipsis, int minLines, int changed, int defaults) {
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
        int num = runtime.RuntimeOps.updateChangedFlags(this.$$changed | 1);
        ((Number) changedArg).intValue();
        ChipComposables.styledText(this.$text, this.$style, this.$modifier, this.$color, this.$copy, this.$ellipsis, this.$minLines, (runtime.ComposeContext) composerArg, num, this.$$default);
        return core.UnitValue.INSTANCE;
    }
}
