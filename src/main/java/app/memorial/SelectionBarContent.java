package app.memorial;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.graveyard.ui.GraveyardUtils;
import app.reviews.GraveyardUiState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionBarContent extends Lambda implements Function3 {
    public final GraveyardUiState state;
    public final boolean hasQueue;
    public final List visibleApps;
    public final Function0 onSelectAll;
    public final Function0 onClearSelection;
    public final MutableState lastSelectedCount;
    public final MutableState uninstallTotal;
    public final MutableState uninstallQueue;
    public final MutableState uninstallRunning;

    public SelectionBarContent(GraveyardUiState state, boolean hasQueue, List visibleApps, Function0 onSelectAll, Function0 onClearSelection, MutableState lastSelectedCount, MutableState uninstallTotal, MutableState uninstallQueue, MutableState uninstallRunning) {
        super(3);
        this.state = state;
        this.hasQueue = hasQueue;
        this.visibleApps = visibleApps;
        this.onSelectAll = onSelectAll;
        this.onClearSelection = onClearSelection;
        this.lastSelectedCount = lastSelectedCount;
        this.uninstallTotal = uninstallTotal;
        this.uninstallQueue = uninstallQueue;
        this.uninstallRunning = uninstallRunning;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        GraveyardUiState state = this.state;
        boolean noneSelected = state.selected.isEmpty();
        Set selected = state.selected;
        // With nothing selected, the count comes from lastSelectedCount instead of the selection size.
        int shownCount = noneSelected ? ((Number) this.lastSelectedCount.getValue()).intValue() : selected.size();
        // Clamped at zero: uninstallTotal of 3 with 5 entries in uninstallQueue would give -2, shown as 0.
        int doneCount = ((Number) this.uninstallTotal.getValue()).intValue() - ((List) this.uninstallQueue.getValue()).size();
        if (doneCount < 0) {
            doneCount = 0;
        }
        int totalCount = ((Number) this.uninstallTotal.getValue()).intValue();
        // An empty selection is never "all selected", even when visibleApps is empty too.
        boolean allSelected = !selected.isEmpty() && selected.size() == this.visibleApps.size();
        composer.startReplaceableGroup(973623389);
        Object remembered = composer.rememberedValue();
        MutableState queue = this.uninstallQueue;
        MutableState total = this.uninstallTotal;
        // The action is built only once, while the stored slot still holds Composer.Empty. Later passes
        // reuse it even when different uninstallQueue or uninstallTotal objects are passed in.
        // It is the stop action: it empties the queue, so no further uninstall dialog opens.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> { queue.setValue(CollectionsKt.emptyList()); total.setValue(0); return Unit.INSTANCE; };
            composer.updateRememberedValue(remembered);
        }
        Function0 onStop = (Function0) remembered;
        composer.endReplaceableGroup();
        Function0 clearSelection = this.onClearSelection;
        // 送别 queues the selected packages for uninstalling and leaves selection.
        Function0 onFarewell = () -> { List packages = new ArrayList(state.selected); queue.setValue(packages); total.setValue(packages.size()); clearSelection.invoke(); return Unit.INSTANCE; };
        GraveyardUtils.SelectionBar(shownCount, this.hasQueue, doneCount, totalCount, allSelected, this.onSelectAll, this.onClearSelection, onStop, onFarewell, composer, 12582912);
        return Unit.INSTANCE;
    }
}
