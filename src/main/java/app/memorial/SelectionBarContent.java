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
    public final GraveyardUiState searchState;
    public final boolean expanded;
    public final List items;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final MutableState countA;
    public final MutableState countB;
    public final MutableState countC;
    public final MutableState countD;

    public SelectionBarContent(GraveyardUiState searchState, boolean expanded, List items, Function0 onDismiss, Function0 onConfirm, MutableState countA, MutableState countB, MutableState countC, MutableState countD) {
        super(3);
        this.searchState = searchState;
        this.expanded = expanded;
        this.items = items;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.countA = countA;
        this.countB = countB;
        this.countC = countC;
        this.countD = countD;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        GraveyardUiState state = this.searchState;
        boolean noneSelected = state.selected.isEmpty();
        Set selected = state.selected;
        // With nothing selected, the count comes from countA instead of the selection size.
        int shownCount = noneSelected ? ((Number) this.countA.getValue()).intValue() : selected.size();
        // Clamped at zero: countB of 3 with 5 entries in countC would give -2, shown as 0.
        int remainingCount = ((Number) this.countB.getValue()).intValue() - ((List) this.countC.getValue()).size();
        if (remainingCount < 0) {
            remainingCount = 0;
        }
        int totalCount = ((Number) this.countB.getValue()).intValue();
        // An empty selection is never "all selected", even when items is empty too.
        boolean allSelected = !selected.isEmpty() && selected.size() == this.items.size();
        composer.startReplaceableGroup(973623389);
        Object remembered = composer.rememberedValue();
        MutableState queue = this.countC;
        MutableState total = this.countB;
        // The action is built only once, while the stored slot still holds Composer.Empty. Later passes
        // reuse it even when different countC or countB objects are passed in.
        // It is the stop action: it empties the queue, so no further uninstall dialog opens.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> { queue.setValue(CollectionsKt.emptyList()); total.setValue(0); return Unit.INSTANCE; };
            composer.updateRememberedValue(remembered);
        }
        Function0 rememberedAction = (Function0) remembered;
        composer.endReplaceableGroup();
        Function0 clearSelection = this.onConfirm;
        // 送别 queues the selected packages for uninstalling and leaves selection.
        Function0 farewell = () -> { List packages = new ArrayList(state.selected); queue.setValue(packages); total.setValue(packages.size()); clearSelection.invoke(); return Unit.INSTANCE; };
        GraveyardUtils.SelectionBar(shownCount, this.expanded, remainingCount, totalCount, allSelected, this.onDismiss, this.onConfirm, rememberedAction, farewell, composer, 12582912);
        return Unit.INSTANCE;
    }
}
