package app.memorial;

import B.J0_2;
import B.g0_2;
import B.s0_2;

import e0.S_2;

import java.util.HashSet;
import java.util.List;

import app.archive.ArchiveItem;
import app.chips.ActionButtons;
import app.chips.ChipComponents;
import app.chips.ClearTextAction;
import app.cleanup.ui.AppCleanupUi;
import app.cleanup.ui.Digest;
import app.cleanup.ui.ScanResult;
import app.graveyard.ui.GraveyardUtils;
import app.reviews.GraveyardUiState;
import app.theme.ColorPalette;
import app.theme.MemorialTypography;

import r.T_2;
import r.U_2;

/**
 * Renders one of four list item bodies chosen by kind. The three Object fields are cast to
 * different types per kind, so callers must pair each kind with matching values or the casts throw
 * ClassCastException.
 */
public final class CemeteryListItem extends G1.i_2 implements F1.f_2 {

    /**
     * 0 is the inventory summary, 1 is the search bar, 2 is the back row and title, and any other
     * value is the "它们已经不在了" header.
     */
    public final int kind;

    public final Object model;
    public final Object target;
    public final Object payload;

    public CemeteryListItem(Object model, Object target, Object payload, int kind) {
        super(3);
        this.kind = kind;

        this.model = model;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Every branch checks (changed & 81) == 16: 81 masks bits 0, 4 and 6, and the test holds only
     * when bit 4 is set and bits 0 and 6 are clear. Only then is composer.G() consulted and the
     * body replaced by composer.U().
     */
    @Override
    public Object j(Object receiver, Object composerArg, Object changedArg) {

        // Every kind returns s1.m_2.a, so callers cannot tell from the result which branch ran.
        switch (this.kind) {

            case 0: {
                t.l_2 scope = (t.l_2) receiver;
                B.r_2 composer = (B.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                G1.h_2.e(scope, "$this$item");
                if ((changed & 81) == 16 && composer.G()) {
                    composer.U();
                } else {
                    N.l_2 columnModifier = androidx.compose.foundation.layout.a_2.l(N.i_2.b, 4, 0.0f, 2);
                    composer.Z(-483455358);
                    e0.E_2 measurePolicy = r.u_2.a(r.i_2.c, N.a_2.p, composer);
                    composer.Z(-1323940314);
                    int compositeKeyHash = composer.P;
                    s0_2 localMap = composer.p();
                    g0.j_2.f.getClass();
                    g0.n_2 nodeFactory = g0.i_2.b;
                    J.a_2 content = S_2.i(columnModifier);
                    // When this is false, B.t_2.E() is called and then throw null raises a
                    // NullPointerException, so the column below is never built.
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
                    B.t_2.P(composer, g0.i_2.e, measurePolicy);
                    B.t_2.P(composer, g0.i_2.d, localMap);
                    g0.h_2 setCompositeKeyHash = g0.i_2.f;
                    if (composer.O || !G1.h_2.a(composer.P(), compositeKeyHash)) {
                        A.m_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    A.m_2.n(0, content, new J0_2(composer), composer, 2058660585);
                    // For kind 0, model must be a GraveyardUiState, target a Digest and payload a
                    // HashSet.
                    GraveyardUiState state = (GraveyardUiState) this.model;
                    boolean fullInventory = state.settings.fullInventory;
                    Digest digest = (Digest) this.target;
                    // fullInventory only switches the leading wording. Both forms show
                    // installedCount, and the suffix on the next line adds inUseCount, e.g. 45
                    // gives "… · 45 个还在用".
                    String countText = fullInventory ? A.m_2.h("你安装了 ", digest.installedCount, " 个应用") : A.m_2.h("清点到 ", digest.installedCount, " 个应用");
                    ChipComponents.SectionTitle(countText + " · " + digest.inUseCount + " 个还在用", null, composer, 0, 2);
                    ChipComponents.VerticalSpace(10, composer, 6);
                    ScanResult scanResult = state.result;
                    // Either a null result or null apps falls back to t1.u_2.i, so
                    // showDeadPackages is never handed a null here.
                    List apps = scanResult != null ? scanResult.apps : null;
                    AppCleanupUi.showDeadPackages(apps == null ? t1.u_2.i : apps, (HashSet) this.payload, null, 0.0f, 0, 0.0f, composer, 72);
                    A.m_2.p(composer, false, true, false, false);
                }
                return s1.m_2.a;
            }

            case 1: {
                t.l_2 scope = (t.l_2) receiver;
                B.r_2 composer = (B.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                G1.h_2.e(scope, "$this$item");
                if ((changed & 81) == 16 && composer.G()) {
                    composer.U();
                } else {
                    ChipComponents.VerticalSpace(12, composer, 6);
                    // For kind 1, model must be a GraveyardUiState. Target is cast both to F1.c_2
                    // and to ArchiveItem, so it must be both, and payload must be a g0_2.
                    String query = ((GraveyardUiState) this.model).searchQuery;
                    composer.Z(-955380436);
                    F1.c_2 onQueryChange = (F1.c_2) this.target;
                    boolean callbackChanged = composer.g(onQueryChange);
                    Object clearAction = composer.P();
                    // A new ClearTextAction is built only when composer.g reports onQueryChange as
                    // changed or composer.P() returns B.l_2.a. Otherwise the value from
                    // composer.P() is reused, and only the new one is passed to composer.l0.
                    if (callbackChanged || clearAction == B.l_2.a) {
                        clearAction = new ClearTextAction((ArchiveItem) onQueryChange, (g0_2) this.payload, 1);
                        composer.l0(clearAction);
                    }
                    F1.a_2 onClear = (F1.a_2) clearAction;
                    composer.t(false);
                    GraveyardUtils.SearchBar(query, (ArchiveItem) onQueryChange, onClear, composer, 0);
                }
                return s1.m_2.a;
            }

            case 2: {
                s.b_2 scope = (s.b_2) receiver;
                B.r_2 composer = (B.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                G1.h_2.e(scope, "$this$item");
                if ((changed & 81) == 16 && composer.G()) {
                    composer.U();
                } else {
                    N.l_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.d(N.i_2.b, 1.0f), 0.0f, 6, 1);
                    N.c_2 verticalAlignment = N.a_2.n;
                    composer.Z(693286680);
                    e0.E_2 measurePolicy = T_2.a(r.i_2.a, verticalAlignment, composer);
                    composer.Z(-1323940314);
                    int compositeKeyHash = composer.P;
                    s0_2 localMap = composer.p();
                    g0.j_2.f.getClass();
                    g0.n_2 nodeFactory = g0.i_2.b;
                    J.a_2 content = S_2.i(rowModifier);
                    if (!(composer.a instanceof B.d_2)) {
                        B.t_2.E();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    B.t_2.P(composer, g0.i_2.e, measurePolicy);
                    B.t_2.P(composer, g0.i_2.d, localMap);
                    g0.h_2 setCompositeKeyHash = g0.i_2.f;
                    if (composer.O || !G1.h_2.a(composer.P(), compositeKeyHash)) {
                        A.m_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    A.m_2.n(0, content, new J0_2(composer), composer, 2058660585);
                    // For kind 2 only model is read, and it must be an F1.a_2 because it becomes
                    // the back button's action. Target and payload are ignored.
                    ActionButtons.INSTANCE.backButton(0.0f, 0L, null, (F1.a_2) this.model, composer, 24576);
                    AppCleanupUi.Spacer(composer, U_2.a());
                    ChipComponents.StyledText("纪念馆", MemorialTypography.heading, null, ColorPalette.secondaryText, 0, 0, 0, composer, 6, 116);
                    A.m_2.p(composer, false, true, false, false);
                }
                return s1.m_2.a;
            }

            default: {
                s.b_2 scope = (s.b_2) receiver;
                B.r_2 composer = (B.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                G1.h_2.e(scope, "$this$item");
                if ((changed & 81) == 16 && composer.G()) {
                    composer.U();
                } else {
                    composer.Z(-483455358);
                    N.i_2 columnModifier = N.i_2.b;
                    e0.E_2 measurePolicy = r.u_2.a(r.i_2.c, N.a_2.p, composer);
                    composer.Z(-1323940314);
                    int compositeKeyHash = composer.P;
                    s0_2 localMap = composer.p();
                    g0.j_2.f.getClass();
                    g0.n_2 nodeFactory = g0.i_2.b;
                    J.a_2 content = S_2.i(columnModifier);
                    if (!(composer.a instanceof B.d_2)) {
                        B.t_2.E();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    B.t_2.P(composer, g0.i_2.e, measurePolicy);
                    B.t_2.P(composer, g0.i_2.d, localMap);
                    g0.h_2 setCompositeKeyHash = g0.i_2.f;
                    if (composer.O || !G1.h_2.a(composer.P(), compositeKeyHash)) {
                        A.m_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    A.m_2.n(0, content, new J0_2(composer), composer, 2058660585);
                    ChipComponents.StyledText("它们已经不在了", MemorialTypography.title, null, ColorPalette.primaryText, 0, 0, 0, composer, 6, 116);
                    ChipComponents.VerticalSpace(10, composer, 6);
                    // Only the default kind reads payload as a List, and its size is the number
                    // shown. An empty list shows 0 and a null payload throws NullPointerException.
                    String recordText = A.m_2.h("共 ", ((List) this.payload).size(), " 段记录，都只留在这台手机上。");
                    ChipComponents.StyledText(recordText, MemorialTypography.body, null, ColorPalette.secondaryText, 0, 0, 0, composer, 0, 116);
                    A.m_2.p(composer, false, true, false, false);
                }
                return s1.m_2.a;
            }
        }
    }
}
