package app.chips;

/**
 * Restart lambda for labelText. It replays the captured arguments, passes the creation-time
 * changed flags with the lowest bit set, and passes the defaults mask unchanged.
 */
public final class LabelText extends internals.LambdaBase implements functions.Func2 {
    public final int $$changed;
    public final int $$default;
    public final long $color;
    public final ui.Modifier $modifier;
    public final functions.Func0 $onClick;
    public final String $text;

    public LabelText(String label, ui.Modifier modifier, long color, functions.Func0 onClick, int changed, int defaults) {
        super(2);
        this.$text = label;
        this.$modifier = modifier;
        this.$color = color;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int num = runtime.RuntimeOps.updateChangedFlags(this.$$changed | 1);
        ((Number) changedArg).intValue();
        ChipComposables.labelText(this.$text, this.$modifier, this.$color, this.$onClick, (runtime.ComposeContext) composerArg, num, this.$$default);
        return core.UnitValue.INSTANCE;
    }
}
