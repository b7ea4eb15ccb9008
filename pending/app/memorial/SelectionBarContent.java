package app.memorial;

import A.f0_2;

import B.g0_2;

import java.util.List;
import java.util.Set;

import app.graveyard.ui.GraveyardUtils;
import app.reviews.GraveyardUiState;

public final class SelectionBarContent extends G1.i_2 implements F1.f_2 {
    public final GraveyardUiState searchState;
    public final boolean expanded;
    public final List items;
    public final F1.a_2 onDismiss;
    public final F1.a_2 onConfirm;
    public final g0_2 countA;
    public final g0_2 countB;
    public final g0_2 countC;
    public final g0_2 countD;

    public SelectionBarContent(GraveyardUiState searchState, boolean expanded, List items, b.B_2 onDismiss, b.B_2 onConfirm, g0_2 countA, g0_2 countB, g0_2 countC, g0_2 countD) {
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
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        l.j_2 visibilityScope = (l.j_2) scopeArg;
        B.r_2 composer = (B.r_2) composerArg;
        ((Number) changedArg).intValue();
        G1.h_2.e(visibilityScope, "$this$AnimatedVisibility");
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
        composer.Z(973623389);
        Object remembered = composer.P();
        // The action is built only once, while the stored slot still holds B.l_2.a. Later passes
        // reuse it even when different countC or countB objects are passed in.
        if (remembered == B.l_2.a) {
            remembered = new f0_2(this.countC, this.countB);
            composer.l0(remembered);
        }
        F1.a_2 rememberedAction = (F1.a_2) remembered;
        composer.t(false);
        GraveyardUtils.SelectionBar(shownCount, this.expanded, remainingCount, totalCount, allSelected, (b.B_2) this.onDismiss, (b.B_2) this.onConfirm, rememberedAction, new D0.d_2(this.searchState, (b.B_2) this.onConfirm, this.countB, this.countC, this.countD, 2), composer, 12582912);
        return s1.m_2.a;
    }
}
