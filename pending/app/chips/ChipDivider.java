package app.chips;

/**
 * Restart lambda for divider. $color$metadata holds the changed flags and $modifier$metadata holds
 * the defaults mask, whatever their names suggest.
 */
public final class ChipDivider extends internals.LambdaBase implements functions.Func2 {
    public final long $color;
    public final int $color$metadata;
    public final ui.Modifier $modifier;
    public final int $modifier$metadata;

    public ChipDivider(ui.Modifier modifier, long color, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$color = color;
        this.$color$metadata = changed;
        this.$modifier$metadata = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int num = runtime.RuntimeOps.updateChangedFlags(this.$color$metadata | 1);
        ((Number) changedArg).intValue();
        ChipComposables.divider(this.$modifier, this.$color, (runtime.ComposeContext) composerArg, num, this.$modifier$metadata);
        return core.UnitValue.INSTANCE;
    }
}
