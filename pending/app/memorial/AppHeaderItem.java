package app.memorial;

import B.J0_2;
import B.g0_2;
import B.s0_2;

import e0.S_2;

import r.T_2;
import r.U_2;

import app.chips.ActionButtons;
import app.chips.AppText;
import app.cleanup.ui.AppCleanupUi;
import app.graveyard.ui.GraveyardUtils;
import app.reviews.GraveyardUiState;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.theme.ColorPalette;

/**
 * Header row of the grid: the title, then the search, memorial and settings buttons, with fixed
 * spacers between them. Children appear in the order they are emitted here.
 */
public final class AppHeaderItem extends G1.i_2 implements F1.f_2 {
    public final AppTheme cacheSource;
    public final ColorPalette cacheLabels;
    public final GraveyardUiState searchState;
    public final F1.a_2 headerContent;
    public final F1.a_2 footerContent;
    public final F1.c_2 itemSize;
    public final g0_2 onItemClick;

    public AppHeaderItem(AppTheme cacheSource, ColorPalette cacheLabels, GraveyardUiState searchState, b.B_2 headerContent, b.B_2 footerContent, j1.h_2 itemSize, g0_2 onItemClick) {
        super(3);
        this.cacheSource = cacheSource;
        this.cacheLabels = cacheLabels;
        this.searchState = searchState;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.itemSize = itemSize;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        t.l_2 itemScope = (t.l_2) scopeArg;
        B.r_2 composer = (B.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        G1.h_2.e(itemScope, "$this$item");
        // The body is skipped, and U called instead, only when the masked flags equal 16 and
        // composer.G() returns true.
        if ((changed & 81) == 16 && composer.G()) {
            composer.U();
        } else {
            N.l_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.d(N.i_2.b, 1.0f), 4, 0.0f, 2);
            N.c_2 verticalAlignment = N.a_2.n;
            composer.Z(693286680);
            e0.E_2 measurePolicy = T_2.a(r.i_2.a, verticalAlignment, composer);
            composer.Z(-1323940314);
            int compositeKey = composer.P;
            s0_2 localMap = composer.p();
            g0.j_2.f.getClass();
            g0.n_2 nodeFactory = g0.i_2.b;
            J.a_2 rowContent = S_2.i(rowModifier);
            // The composer's a field must be a B.d_2; otherwise B.t_2.E() runs and the following
            // throw ends the call.
            if (!(composer.a instanceof B.d_2)) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            // When O is set, the node is built from nodeFactory; otherwise o0 is called and no
            // node is created.
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            B.t_2.P(composer, g0.i_2.e, measurePolicy);
            B.t_2.P(composer, g0.i_2.d, localMap);
            g0.h_2 keySetter = g0.i_2.f;
            // The composite key is written only when O is set or the stored value differs from
            // compositeKey.
            if (composer.O || !G1.h_2.a(composer.P(), Integer.valueOf(compositeKey))) {
                A.m_2.m(compositeKey, composer, compositeKey, keySetter);
            }
            A.m_2.n(0, rowContent, new J0_2(composer), composer, 2058660585);
            this.cacheSource.typography.getClass();
            o0.z_2 titleStyle = AppTypography.title;
            this.cacheLabels.getClass();
            AppText.StyledText("应用墓园", titleStyle, null, ColorPalette.titleColor, 0, 0, 0, composer, 6, 116);
            AppCleanupUi.Spacer(composer, U_2.a());
            // The third argument is true only while the search query is non-empty.
            ActionButtons.INSTANCE.searchButton(0.0f, 0L, this.searchState.searchQuery.length() > 0, null, new B.p(this.searchState, (j1.h_2) this.itemSize, this.onItemClick, 3), composer, 196608);
            // Spacer widths 2 and 6 separate the search, memorial and settings buttons.
            AppCleanupUi.Spacer(composer, androidx.compose.foundation.layout.a_2.r(2));
            GraveyardUtils.MemorialButton((b.B_2) this.headerContent, composer, 0);
            AppCleanupUi.Spacer(composer, androidx.compose.foundation.layout.a_2.r(6));
            ActionButtons.INSTANCE.settingsButton(0.0f, 0L, null, (b.B_2) this.footerContent, composer, 24576);
            A.m_2.p(composer, false, true, false, false);
        }
        return s1.m_2.a;
    }
}
