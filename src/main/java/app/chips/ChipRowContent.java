/*
 * Restart lambda that re-invokes TombstoneViews.showDeadPackages with the app list, dead package
 * ids, modifier, chip size, row limit and gap it captured. This lets the composer recompose that
 * call on its own.
 */
package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.cleanup.ui.AppRecord;
import app.cleanup.ui.TombstoneViews;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChipRowContent extends Lambda implements Function2 {
    public final int $$changed;
    public final float $chipSize;
    public final List<AppRecord> $items;
    public final Modifier $modifier;
    public final int $maxRows;
    public final Set<String> $deadIds;
    public final float $gap;

    public ChipRowContent(List<AppRecord> items, Set<String> deadIds, Modifier modifier, float chipSize, int maxRows, float gap, int $changed) {
        super(2);
        this.$items = items;
        this.$deadIds = deadIds;
        this.$modifier = modifier;
        this.$chipSize = chipSize;
        this.$maxRows = maxRows;
        this.$gap = gap;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is ignored. The captured flags get their lowest bit ORed in and pass through
        // updateChangedFlags, and a literal 0 fills the last argument instead of a captured mask.
        TombstoneViews.showDeadPackages(this.$items, this.$deadIds, this.$modifier, this.$chipSize, this.$maxRows, this.$gap, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
