package app.chips;

/**
 * Restart lambda for toggleLabel. Despite their names, $checked$metadata holds the changed flags
 * and $checked$inlined holds the defaults mask.
 */
public final class ToggleLabel extends internals.LambdaBase implements functions.Func2 {
    public final boolean $checked;
    public final int $checked$metadata;
    public final int $checked$inlined;
    public final functions.Func0 $onClick;
    public final ui.Modifier $this_Row;
    public final String $title;

    public ToggleLabel(String title, ui.Modifier modifier, boolean checked, functions.Func0 onClick, int changed, int defaults) {
        super(2);
        this.$title = title;
        this.$this_Row = modifier;
        this.$checked = checked;
        this.$onClick = onClick;
        this.$checked$metadata = changed;
        this.$checked$inlined = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int num = runtime.RuntimeOps.updateChangedFlags(this.$checked$metadata | 1);
        ((Number) changedArg).intValue();
        ChipComposables.toggleLabel(this.$title, this.$this_Row, this.$checked, this.$onClick, (runtime.ComposeContext) composerArg, num, this.$checked$inlined);
        return core.UnitValue.INSTANCE;
    }
}
