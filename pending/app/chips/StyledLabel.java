package app.chips;

/**
 * Restart lambda for clickableText. $soft holds the text style, and the changed flags get their
 * lowest bit set.
 */
public final class StyledLabel extends internals.LambdaBase implements functions.Func2 {
    public final long $color;
    public final int $color$metadata;
    public final ui.Modifier $modifier;
    public final functions.Func0 $onClick;
    public final text.TextStyle $soft;
    public final String $text;

    public StyledLabel(String label, text.TextStyle style, long color, functions.Func0 onClick, ui.Modifier modifier, int changed) {
        super(2);
        this.$text = label;
        this.$soft = style;
        this.$color = color;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$color$metadata = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        ChipComposables.clickableText(this.$text, this.$soft, this.$color, this.$onClick, this.$modifier, (runtime.ComposeContext) composerArg, runtime.RuntimeOps.updateChangedFlags(this.$color$metadata | 1));
        return core.UnitValue.INSTANCE;
    }
}
