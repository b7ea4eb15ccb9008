package app.memorial;

import A.K_2;
import A.S_2;

import B.b1_2;
import B.g0_2;

import java.util.HashSet;
import java.util.List;

import app.cleanup.ui.Digest;
import app.reviews.GraveyardUiState;
import app.theme.AppTheme;
import app.theme.ColorPalette;

/**
 * Declares the grid sections in display order. Each a0 call adds one entry, so the call order is
 * the screen order.
 */
public final class AppGridContent extends G1.i_2 implements F1.c_2 {
    public final List itemsList;
    public final AppTheme cacheSource;
    public final ColorPalette labelState;
    public final GraveyardUiState searchState;
    public final F1.a_2 headerContent;
    public final F1.a_2 footerContent;
    public final F1.c_2 onSelect;
    public final g0_2 visibleState;
    public final Digest repository;
    public final HashSet selectedKeys;
    public final F1.a_2 leadingContent;
    public final F1.a_2 trailingContent;
    public final F1.c_2 onItemClick;
    public final F1.c_2 onItemLongClick;
    public final HashSet expandedKeys;
    public final F1.c_2 onExpand;
    public final F1.c_2 onCollapse;

    public AppGridContent(List itemsList, AppTheme cacheSource, ColorPalette labelState, GraveyardUiState searchState, b.B_2 headerContent, b.B_2 footerContent, j1.h_2 onSelect, g0_2 visibleState, Digest repository, HashSet selectedKeys, b.B_2 leadingContent, b.B_2 trailingContent, j1.h_2 onItemClick, j1.h_2 onItemLongClick, HashSet expandedKeys, j1.h_2 onExpand, j1.h_2 onCollapse) {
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
    public final Object o(Object scopeArg) {
        t.i_2 gridScope = (t.i_2) scopeArg;
        G1.h_2.e(gridScope, "$this$LazyVerticalGrid");
        ConstantLambda constantLambda = ConstantLambda.SIXTH;
        // The header receives onSelect as its itemSize argument and visibleState as its click
        // handler.
        t.i_2.a0(gridScope, constantLambda, new J.a_2(2145325529, new AppHeaderItem(this.cacheSource, this.labelState, this.searchState, (b.B_2) this.headerContent, (b.B_2) this.footerContent, (j1.h_2) this.onSelect, this.visibleState), true));
        b1_2 visible = this.visibleState;
        // visibleState is read at build time. The row after the header exists only while it holds
        // true.
        if (((Boolean) visible.getValue()).booleanValue()) {
            ConstantLambda constantLambda2 = ConstantLambda.SEVENTH;
            t.i_2.a0(gridScope, constantLambda2, new J.a_2(-375640716, new GridRowContent(this.searchState, (j1.h_2) this.onSelect, visible, 1), true));
        }
        t.i_2.a0(gridScope, ConstantLambda.EIGHTH, SectionSeparators.afterHeader);
        ConstantLambda constantLambda3 = ConstantLambda.NINTH;
        t.i_2.a0(gridScope, constantLambda3, new J.a_2(-1878044079, new K_2(this.repository, 5, this.searchState), true));
        t.i_2.a0(gridScope, ConstantLambda.TENTH, SectionSeparators.afterDigest);
        ConstantLambda constantLambda4 = ConstantLambda.ELEVENTH;
        t.i_2.a0(gridScope, constantLambda4, new J.a_2(595163731, new GridRowContent(this.searchState, this.repository, this.selectedKeys, 0), true));
        t.i_2.a0(gridScope, ConstantLambda.FIRST, SectionSeparators.afterSummary);
        t.i_2.a0(gridScope, ConstantLambda.SECOND, new J.a_2(-1226595755, new CemeteryScreenContent(this.itemsList, this.repository, this.searchState, this.cacheSource, this.labelState, (b.B_2) this.leadingContent, (b.B_2) this.trailingContent, (j1.h_2) this.onItemClick, (j1.h_2) this.onItemLongClick), true));
        t.i_2.a0(gridScope, ConstantLambda.THIRD, SectionSeparators.afterContent);
        final List list = this.itemsList;
        int size = list.size();
        // The same list is passed as both items and spanSizes, so each cell's position fraction is
        // its index over the list size minus one. expandedKeys serves as the cell's selected-key
        // set.
        t.g_2 gridItems = new t.g_2(new S_2(5, list), t.h_2.k, new S_2(6, list), new J.a_2(1229287273, new AppGridItem(list, list, this.searchState, this.expandedKeys, (j1.h_2) this.onExpand, (j1.h_2) this.onCollapse), true));
        // Adds one cell per list entry. An empty list adds none.
        gridScope.e.a(size, gridItems);
        // This status entry is added only for an empty list. The one below is always added, after
        // the cells.
        if (this.itemsList.isEmpty()) {
            t.i_2.a0(gridScope, ConstantLambda.FOURTH, new J.a_2(-1254170837, new CemeteryStatusItem(this.searchState, this.cacheSource, this.labelState, 0), true));
        }
        t.i_2.a0(gridScope, ConstantLambda.FIFTH, new J.a_2(1246612055, new CemeteryStatusItem(this.searchState, this.cacheSource, this.labelState, 1), true));
        return s1.m_2.a;
    }
}
