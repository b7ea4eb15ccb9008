/*
 * Captures every argument of one SelectionBar call and repeats the call when invoked with a
 * Composer. The arguments are the shown count, the running flag, the done and total progress
 * counts, the all-selected flag and four callbacks. doneCount and totalCount are passed exactly as
 * stored, so any clamping must happen before construction; a done value of -2 would reach
 * SelectionBar unchanged.
 */
package app.memorial;

import app.graveyard.ui.GraveyardUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ListItemWrapper extends Lambda implements Function2 {
    public final int selectedCount;
    public final boolean running;
    public final int doneCount;
    public final int totalCount;
    public final boolean allSelected;
    public final Function0 onSelectAll;
    public final Function0 onCancel;
    public final Function0 onStop;
    public final Function0 onFarewell;
    public final int changed;

    public ListItemWrapper(int selectedCount, boolean running, int doneCount, int totalCount, boolean allSelected, Function0 onSelectAll, Function0 onCancel, Function0 onStop, Function0 onFarewell, int changed) {
        // Arity 2: the composer and a flag word that invoke does not read.
        super(2);
        this.selectedCount = selectedCount;
        this.running = running;
        this.doneCount = doneCount;
        this.totalCount = totalCount;
        this.allSelected = allSelected;
        this.onSelectAll = onSelectAll;
        this.onCancel = onCancel;
        this.onStop = onStop;
        this.onFarewell = onFarewell;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The callbacks pass on as stored, and changed has its low bit
        // set to one here, and the incoming flag value is ignored.
        GraveyardUtils.SelectionBar(this.selectedCount, this.running, this.doneCount, this.totalCount, this.allSelected, this.onSelectAll, this.onCancel, this.onStop, this.onFarewell, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
