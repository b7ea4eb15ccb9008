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
    public final List itemsList;
    public final AppTheme cacheSource;
    public final ColorPalette labelState;
    public final GraveyardUiState searchState;
    public final Function0 headerContent;
    public final Function0 footerContent;
    public final Function1 onSelect;
    public final MutableState visibleState;
    public final Digest repository;
    public final HashSet selectedKeys;
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final HashSet expandedKeys;
    public final Function1 onExpand;
    public final Function1 onCollapse;

    public AppGridContent(List itemsList, AppTheme cacheSource, ColorPalette labelState, GraveyardUiState searchState, Function0 headerContent, Function0 footerContent, Function1 onSelect, MutableState visibleState, Digest repository, HashSet selectedKeys, Function0 leadingContent, Function0 trailingContent, Function1 onItemClick, Function1 onItemLongClick, HashSet expandedKeys, Function1 onExpand, Function1 onCollapse) {
        super(1);
        this.itemsList = itemsList;
        this.cacheSource = cacheSource;
        this.labelState = labelState;
        this.searchState = searchState;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.onSelect = onSelect;
        this.visibleState = visibleState;
        this.repository = repository;
        this.selectedKeys = selectedKeys;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.expandedKeys = expandedKeys;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyGridScope gridScope = (LazyGridScope) scopeArg;
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        ConstantLambda constantLambda = ConstantLambda.SIXTH;
        // The header receives onSelect as its itemSize argument and visibleState as its click
        // handler.
        // onSelect is the query setter, visibleState the search bar's visibility.
        gridScope.item(null, constantLambda, null, (Function3) ComposableLambdaKt.composableLambdaInstance(2145325529, true, new AppHeaderItem(this.cacheSource, this.labelState, this.searchState, this.headerContent, this.footerContent, this.onSelect, this.visibleState)));
        State visible = this.visibleState;
        // visibleState is read at build time. The row after the header exists only while it holds
        // true.
        if (((Boolean) visible.getValue()).booleanValue()) {
            ConstantLambda constantLambda2 = ConstantLambda.SEVENTH;
            gridScope.item(null, constantLambda2, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-375640716, true, new CemeteryListItem(this.searchState, this.onSelect, visible, 1)));
        }
        gridScope.item(null, ConstantLambda.EIGHTH, null, SectionSeparators.afterHeader);
        ConstantLambda constantLambda3 = ConstantLambda.NINTH;
        Digest digest = this.repository;
        GraveyardUiState state = this.searchState;
        Function3 storageSummary = (scope, c, changed) -> { GraveyardUtils.StorageSummary(digest, state.settings.thresholdDays, (Composer) c, 0); return Unit.INSTANCE; };
        gridScope.item(null, constantLambda3, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1878044079, true, storageSummary));
        gridScope.item(null, ConstantLambda.TENTH, null, SectionSeparators.afterDigest);
        ConstantLambda constantLambda4 = ConstantLambda.ELEVENTH;
        gridScope.item(null, constantLambda4, null, (Function3) ComposableLambdaKt.composableLambdaInstance(595163731, true, new CemeteryListItem(this.searchState, this.repository, this.selectedKeys, 0)));
        gridScope.item(null, ConstantLambda.FIRST, null, SectionSeparators.afterSummary);
        gridScope.item(null, ConstantLambda.SECOND, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1226595755, true, new CemeteryScreenContent(this.itemsList, this.repository, this.searchState, this.cacheSource, this.labelState, this.leadingContent, this.trailingContent, this.onItemClick, this.onItemLongClick)));
        gridScope.item(null, ConstantLambda.THIRD, null, SectionSeparators.afterContent);
        final List list = this.itemsList;
        int size = list.size();
        // The same list is passed as both items and spanSizes, so each cell's position fraction is
        // its index over the list size minus one. expandedKeys holds the packages whose tombstones
        // have already appeared. Each cell is keyed by its package name and has no content type.
        Function1 itemKey = index -> ((AppRecord) list.get((Integer) index)).packageName;
        Function1 itemType = index -> null;
        Function4 gridItems = (Function4) ComposableLambdaKt.composableLambdaInstance(1229287273, true, new AppGridItem(list, list, this.searchState, this.expandedKeys, this.onExpand, this.onCollapse));
        // Adds one cell per list entry. An empty list adds none.
        gridScope.items(size, itemKey, null, itemType, gridItems);
        // This status entry is added only for an empty list. The one below is always added, after
        // the cells.
        if (this.itemsList.isEmpty()) {
            gridScope.item(null, ConstantLambda.FOURTH, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1254170837, true, new CemeteryStatusItem(this.searchState, this.cacheSource, this.labelState, 0)));
        }
        gridScope.item(null, ConstantLambda.FIFTH, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1246612055, true, new CemeteryStatusItem(this.searchState, this.cacheSource, this.labelState, 1)));
        return Unit.INSTANCE;
    }
}
