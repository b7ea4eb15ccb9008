package app.memorial;

import A.f0_2;

import B.J0_2;
import B.s0_2;

import e0.S_2;

import java.util.List;

import app.archive.ArchiveItem;
import app.chips.ChipComponents;
import app.cleanup.ui.Digest;
import app.graveyard.ui.GraveyardUtils;
import app.reviews.GraveyardUiState;
import app.reviews.ReviewFilter;
import app.theme.ColorPalette;
import app.theme.MemorialTheme;
import app.theme.MemorialTypography;

import r.T_2;
import r.U_2;

/**
 * Header of the grave list: a title row with the selection or manage controls, then a flowing row
 * of filter labels.
 */
public final class CemeteryScreenContent extends G1.i_2 implements F1.f_2 {

    public final List graves;
    public final Digest summary;
    public final GraveyardUiState info;
    public final MemorialTheme palette;
    public final ColorPalette colors;
    /**
     * completeAction is used only while selectionMode is on, and manageAction only while it is
     * off.
     */
    public final F1.a_2 completeAction;
    public final F1.a_2 manageAction;
    /**
     * navigator holds the sortHandler argument and drives the sort card. onItemClick holds the
     * filterHandler argument and drives filter selection.
     */
    public final F1.c_2 navigator;
    public final F1.c_2 onItemClick;

    public CemeteryScreenContent(List list, Digest digest, GraveyardUiState graveyardUiState, MemorialTheme memorialTheme, ColorPalette colorPalette, b.B_2 onComplete, b.B_2 onManage, ArchiveItem sortHandler, ArchiveItem filterHandler) {
        super(3);

        this.graves = list;
        this.summary = digest;
        this.info = graveyardUiState;
        this.palette = memorialTheme;
        this.colors = colorPalette;
        this.completeAction = onComplete;
        this.manageAction = onManage;
        this.navigator = sortHandler;
        this.onItemClick = filterHandler;
    }

    @Override
    public Object j(Object receiver, Object composerArg, Object changedArg) {
        t.l_2 scope = (t.l_2) receiver;
        B.r_2 composer = (B.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        G1.h_2.e(scope, "$this$item");
        if ((changed & 81) == 16 && composer.G()) {
            composer.U();
        } else {
            N.i_2 baseModifier = N.i_2.b;
            N.l_2 columnModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 4, 0.0f, 2);
            composer.Z(-483455358);
            e0.E_2 columnPolicy = r.u_2.a(r.i_2.c, N.a_2.p, composer);
            composer.Z(-1323940314);
            int columnKeyHash = composer.P;
            s0_2 columnLocals = composer.p();
            g0.j_2.f.getClass();
            g0.n_2 nodeFactory = g0.i_2.b;
            J.a_2 columnContent = S_2.i(columnModifier);
            // Evaluated once and reused for the row and the flow below, so those checks do not
            // look at composer.a again.
            boolean hasApplier = composer.a instanceof B.d_2;
            if (!hasApplier) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            g0.h_2 setMeasurePolicy = g0.i_2.e;
            B.t_2.P(composer, setMeasurePolicy, columnPolicy);
            g0.h_2 setLocals = g0.i_2.d;
            B.t_2.P(composer, setLocals, columnLocals);
            g0.h_2 setCompositeKeyHash = g0.i_2.f;
            if (composer.O || !G1.h_2.a(composer.P(), columnKeyHash)) {
                A.m_2.m(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            A.m_2.n(0, columnContent, new J0_2(composer), composer, 2058660585);
            N.l_2 rowModifier = androidx.compose.foundation.layout.a_2.d(baseModifier, 1.0f);
            N.c_2 verticalAlignment = N.a_2.n;
            composer.Z(693286680);
            e0.E_2 rowPolicy = T_2.a(r.i_2.a, verticalAlignment, composer);
            composer.Z(-1323940314);
            int rowKeyHash = composer.P;
            s0_2 rowLocals = composer.p();
            J.a_2 rowContent = S_2.i(rowModifier);
            if (!hasApplier) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            B.t_2.P(composer, setMeasurePolicy, rowPolicy);
            B.t_2.P(composer, setLocals, rowLocals);
            if (composer.O || !G1.h_2.a(composer.P(), rowKeyHash)) {
                A.m_2.m(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            A.m_2.n(0, rowContent, new J0_2(composer), composer, 2058660585);
            List list = this.graves;
            int graveCount = this.summary.graveCount;
            // Only sizes are compared. A list whose size equals graveCount shows the total form
            // even if it was filtered. With graveCount 20 and 7 items, the filtered form shows 7.
            String title = list.size() == graveCount ? A.m_2.h("墓园 · ", graveCount, " 座墓碑") : A.m_2.h("墓园 · 筛出 ", list.size(), " 座");
            ChipComponents.SectionTitle(title, U_2.a(), composer, 0, 0);
            GraveyardUiState graveyardUiState = this.info;
            boolean selecting = graveyardUiState.selectionMode;
            // Each branch opens its own composer.Z key and closes it with composer.t(false). Keep
            // the keys distinct so the two layouts do not share state.
            if (selecting) {
                composer.Z(-1993822747);
                ChipComponents.NoteCard("完成", MemorialTypography.label, ColorPalette.accent, this.completeAction, null, composer, 6);
                composer.t(false);
            } else {
                composer.Z(-1993442408);
                o0.z_2 labelStyle = MemorialTypography.label;
                long labelColor = ColorPalette.secondaryText;
                ChipComponents.NoteCard("管理", labelStyle, labelColor, this.manageAction, null, composer, 6);
                r.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.r(1), 11), ColorPalette.divider, T.m_2.a), composer, 0);
                // The card shows the current sort label after a "⇅ " prefix. Tapping it passes the
                // whole graveyardUiState along with navigator.
                String sortLabel = "⇅ " + graveyardUiState.sort.label;
                ChipComponents.NoteCard(sortLabel, labelStyle, labelColor, new f0_2((ArchiveItem) this.navigator, 11, graveyardUiState), null, composer, 0);
                composer.t(false);
            }
            A.m_2.p(composer, false, true, false, false);
            ChipComponents.VerticalSpace(10, composer, 6);

            // Gaps of 8 between labels on a line and 6 between lines.
            r.f_2 horizontalSpacing = new r.f_2(8);
            r.f_2 verticalSpacing = new r.f_2(6);

            composer.Z(1098475987);
            r.E_2 flowPolicy = r.C_2.b(horizontalSpacing, verticalSpacing, Integer.MAX_VALUE, composer);
            composer.Z(-1323940314);
            int flowKeyHash = composer.P;
            s0_2 flowLocals = composer.p();
            J.a_2 flowContent = S_2.i(baseModifier);
            if (!hasApplier) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            B.t_2.P(composer, setMeasurePolicy, flowPolicy);
            B.t_2.P(composer, setLocals, flowLocals);
            if (composer.O || !G1.h_2.a(composer.P(), flowKeyHash)) {
                A.m_2.m(flowKeyHash, composer, flowKeyHash, setCompositeKeyHash);
            }
            A.m_2.n(0, flowContent, new J0_2(composer), composer, 2058660585);
            composer.Z(-202793148);

            for (ReviewFilter reviewFilter : (Iterable<ReviewFilter>) ReviewFilter.ALL) {
                String label = reviewFilter.label;
                // Uses reference equality, so the selected label must be the same instance as the
                // one in ReviewFilter.ALL.
                boolean selected = graveyardUiState.filter == reviewFilter;
                composer.Z(-2092703590);
                F1.c_2 itemClick = this.onItemClick;
                // Uses the non-short-circuit |, so both inputs are always passed to composer.g.
                // The action is rebuilt when either one changed, or when nothing is stored yet
                // (B.l_2.a).
                boolean inputsChanged = composer.g(itemClick) | composer.g(reviewFilter);
                Object selectAction = composer.P();
                if (inputsChanged || selectAction == B.l_2.a) {
                    selectAction = new f0_2((ArchiveItem) itemClick, 12, reviewFilter);
                    composer.l0(selectAction);
                }
                F1.a_2 onSelect = (F1.a_2) selectAction;
                composer.t(false);
                GraveyardUtils.SelectableLabel(label, selected, onSelect, composer, 0);
            }

            A.m_2.p(composer, false, false, true, false);
            A.m_2.p(composer, false, false, true, false);
            composer.t(false);
        }
        return s1.m_2.a;
    }
}
