package app.chips;

import app.cleanup.ui.AppCleanupUi;
import app.cleanup.ui.AppRecord;

import java.util.List;
import java.util.Set;

/**
 * Restart lambda: on recomposition it calls showDeadPackages again with the captured arguments.
 */
public final class ChipRowContent extends internals.LambdaBase implements functions.Func2 {
    public final int $$changed;
    public final float $horizontalSpacing;
    public final List<AppRecord> $items;
    public final ui.Modifier $modifier;
    public final int $maxRows;
    public final Set<String> $selectedIds;
    public final float $verticalSpacing;

    public ChipRowContent(List<AppRecord> items, Set<String> selectedIds, ui.Modifier modifier, float horizontalSpacing, int maxRows, float verticalSpacing, int $changed) {
        super(2);
        this.$items = items;
        this.$selectedIds = selectedIds;
        this.$modifier = modifier;
        this.$horizontalSpacing = horizontalSpacing;
        this.$maxRows = maxRows;
        this.$verticalSpacing = verticalSpacing;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The incoming changed argument is ignored. The flags captured at creation, with their
        // lowest bit set, are passed on instead.
        AppCleanupUi.showDeadPackages(this.$items, this.$selectedIds, this.$modifier, this.$horizontalSpacing, this.$maxRows, this.$verticalSpacing, (runtime.ComposeContext) composerArg, runtime.RuntimeOps.updateChangedFlags(this.$$changed | 1));
        return core.UnitValue.INSTANCE;
    }
}
