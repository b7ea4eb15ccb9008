package app.chips;

/**
 * Restart lambda for spacer. $horizontalSpace$metadata holds the changed flags, not a size.
 */
public final class ChipSpacer extends internals.LambdaBase implements functions.Func2 {
    public final float $horizontalSpace;
    public final int $horizontalSpace$metadata;

    public ChipSpacer(float space, int changed) {
        super(2);
        this.$horizontalSpace = space;
        this.$horizontalSpace$metadata = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int num = runtime.RuntimeOps.updateChangedFlags(this.$horizontalSpace$metadata | 1);
        ((Number) changedArg).intValue();
        ChipComposables.spacer(this.$horizontalSpace, (runtime.ComposeContext) composerArg, num);
        return core.UnitValue.INSTANCE;
    }
}
