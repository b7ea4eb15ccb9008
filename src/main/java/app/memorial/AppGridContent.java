/*
 * Fills a LazyVerticalGrid scope with the whole screen in order: a header, an optional search row,
 * summary and list sections divided by fixed separators, one tombstone cell per visible app, and
 * trailing status items. invoke receives the LazyGridScope and adds items one after another. Each
 * section's composable is wrapped in a composableLambdaInstance that holds the state and callbacks
 * it needs. searchVisible and appearedPackages are shared with the items built here: the header
 * flips searchVisible, and each tombstone adds its package to appearedPackages. The size of
 * visibleApps sets the number of cells and decides whether the empty-state item appears.
 */
package app.memorial;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.HashSet;
import java.util.List;

import app.cleanup.ui.AppRecord;
import app.cleanup.ui.Digest;
import app.graveyard.ui.GraveyardUtils;
import app.reviews.GraveyardUiState;
import app.theme.AppTheme;
import app.theme.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Declares the grid sections in display order. Each item call adds one entry, so the call order is
 * the screen order.
 */
public final class AppGridContent extends Lambda implements Function1 {
    /**
     * Apps shown as cells. It is also passed as spanSizes to AppGridItem, which reads only its
     * size.
     */
    public final List visibleApps;
    public final AppTheme theme;
    public final ColorPalette colors;
    public final GraveyardUiState state;
    public final Function0 onOpenMemorial;
    public final Function0 onOpenSettings;
    public final Function1 onSearchChange;
    /**
     * Shared with the header, which writes it; this class reads it once per invoke.
     */
    public final MutableState searchVisible;
    public final Digest digest;
    public final HashSet deadPackages;
    public final Function0 onClearSelection;
    public final Function0 onStartSelection;
    public final Function1 onSortChange;
    public final Function1 onFilterChange;
    /**
     * Set shared with every cell: the cells read it and add to it. Nothing in these classes
     * removes entries, so a package stays marked as appeared while this set instance is reused.
     */
    public final HashSet appearedPackages;
    public final Function1 onToggleSelect;
    public final Function1 onOpenDetail;

    public AppGridContent(List visibleApps, AppTheme theme, ColorPalette colors, GraveyardUiState state, Function0 onOpenMemorial, Function0 onOpenSettings, Function1 onSearchChange, MutableState searchVisible, Digest digest, HashSet deadPackages, Function0 onClearSelection, Function0 onStartSelection, Function1 onSortChange, Function1 onFilterChange, HashSet appearedPackages, Function1 onToggleSelect, Function1 onOpenDetail) {
        super(1);
        this.visibleApps = visibleApps;
        this.theme = theme;
        this.colors = colors;
        this.state = state;
        this.onOpenMemorial = onOpenMemorial;
        this.onOpenSettings = onOpenSettings;
        this.onSearchChange = onSearchChange;
        this.searchVisible = searchVisible;
        this.digest = digest;
        this.deadPackages = deadPackages;
        this.onClearSelection = onClearSelection;
        this.onStartSelection = onStartSelection;
        this.onSortChange = onSortChange;
        this.onFilterChange = onFilterChange;
        this.appearedPackages = appearedPackages;
        this.onToggleSelect = onToggleSelect;
        this.onOpenDetail = onOpenDetail;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyGridScope gridScope = (LazyGridScope) scopeArg;
        // A null scope throws here, before any item is added.
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        // The header receives onSearchChange as its query setter and searchVisible as its search
        // visibility.
        gridScope.item(null, ConstantLambda.SIXTH, null, (Function3) ComposableLambdaKt.composableLambdaInstance(2145325529, true, new AppHeaderItem(this.theme, this.colors, this.state, this.onOpenMemorial, this.onOpenSettings, this.onSearchChange, this.searchVisible)));
        State visible = this.searchVisible;
        // searchVisible is read at build time. The row after the header exists only while it holds
        // true.
        if (((Boolean) visible.getValue()).booleanValue()) {
            gridScope.item(null, ConstantLambda.SEVENTH, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-375640716, true, new CemeteryListItem(this.state, this.onSearchChange, visible, 1)));
        }
        // SectionSeparators fields are already composable lambdas, so they go in as content
        // directly.
        gridScope.item(null, ConstantLambda.EIGHTH, null, SectionSeparators.afterHeader);
        Digest digest = this.digest;
        GraveyardUiState state = this.state;
        // state.settings.thresholdDays is read when StorageSummary composes, not when this lambda
        // is built. The incoming scope and flags are ignored, and 0 is passed as flags.
        Function3 storageSummary = (scope, composer, changed) -> { GraveyardUtils.StorageSummary(digest, state.settings.thresholdDays, (Composer) composer, 0); return Unit.INSTANCE; };
        gridScope.item(null, ConstantLambda.NINTH, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1878044079, true, storageSummary));
        gridScope.item(null, ConstantLambda.TENTH, null, SectionSeparators.afterDigest);
        // Variant 0 of CemeteryListItem gets digest and deadPackages. The search row uses variant
        // 1, which gets the query setter and the visibility state.
        gridScope.item(null, ConstantLambda.ELEVENTH, null, (Function3) ComposableLambdaKt.composableLambdaInstance(595163731, true, new CemeteryListItem(this.state, this.digest, this.deadPackages, 0)));
        gridScope.item(null, ConstantLambda.FIRST, null, SectionSeparators.afterSummary);
        // This section gets visibleApps together with the selection, sort and filter callbacks.
        gridScope.item(null, ConstantLambda.SECOND, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1226595755, true, new CemeteryScreenContent(this.visibleApps, this.digest, this.state, this.theme, this.colors, this.onClearSelection, this.onStartSelection, this.onSortChange, this.onFilterChange)));
        gridScope.item(null, ConstantLambda.THIRD, null, SectionSeparators.afterContent);
        final List list = this.visibleApps;
        // Read once, so the cell count matches the list as it was at this invoke.
        int size = list.size();
        // The same list is passed as both items and spanSizes, so each cell's position fraction is
        // its index over the list size minus one. appearedPackages holds the packages whose tombstones
        // have already appeared. Each cell is keyed by its package name and has no content type.
        Function1 itemKey = index -> ((AppRecord) list.get((Integer) index)).packageName;
        Function1 itemType = index -> null;
        Function4 gridItems = ComposableLambdaKt.composableLambdaInstance(1229287273, true, new AppGridItem(list, list, this.state, this.appearedPackages, this.onToggleSelect, this.onOpenDetail));
        // span is null, so each cell takes the grid's default span of one column.
        gridScope.items(size, itemKey, null, itemType, gridItems);
        // When size is 0 no cells were added, and the variant 0 status item takes their place.
        if (this.visibleApps.isEmpty()) {
            gridScope.item(null, ConstantLambda.FOURTH, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1254170837, true, new CemeteryStatusItem(this.state, this.theme, this.colors, 0)));
        }
        // The variant 1 status item is added on every invoke, after the cells or the empty-state
        // item, so it is always the last entry.
        gridScope.item(null, ConstantLambda.FIFTH, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1246612055, true, new CemeteryStatusItem(this.state, this.theme, this.colors, 1)));
        return Unit.INSTANCE;
    }
}
