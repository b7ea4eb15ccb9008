package app.chips;

import B.J0_2;
import B.s0_2;
import B.x0_2;

import e0.S_2;
import theme.AppColors;
import theme.AppTheme;
import theme.ThemeLocals;

/**
 * Holder of the icon composables. Every method takes the composer and a changed bitmask last, and
 * INSTANCE is the receiver compared in most skip checks.
 */
public final class ActionButtons {
    public static final ActionButtons INSTANCE = new ActionButtons();

    /**
     * Draws the back icon inside a clickable 48 box. ButtonRestart is handed size, color and
     * description after the defaults below have been applied.
     */
    public final void backButton(float size, long color, String text, F1.a_2 onClick, B.r_2 composer, int changed) {
        G1.h_2.e(onClick, "onClick");
        composer.a0(-2133017393);
        // The size, color and text slots get fixed flags and are not compared. Only onClick (bits
        // 10-12) and this (bits 13-15) are checked against the previous call.
        int dirty = ((changed & 0x70) == 0 ? changed | 0x16 : changed | 6) | 0x180;
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        String description;
        // Skip only when every slot reads unchanged. 9362 is 0x2492, the low bit of each of five
        // 3-bit slots starting at bit 1, under mask 0xb6db. The text passed in then becomes the
        // description.
        if ((((0xe000 & changed) == 0 ? dirty | (composer.g(this) ? 16384 : 8192) : dirty) & 0xb6db) == 9362 && composer.G()) {
            composer.U();
            description = text;
        } else {
            composer.W();
            // Caller values are kept only when bit 0 of changed is set and composer.E() is false.
            // In every other case size, color and description are replaced by the defaults below.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.U();
                description = text;
            } else {
                // Defaults: icon size, themed color and content description
                size = 24;
                ((AppTheme) composer.m(ThemeLocals.LocalTheme)).colors.getClass();
                color = AppColors.backIcon;
                description = "返回";
            }
            composer.u();
            N.i_2 modifierCompanion = N.i_2.b;
            // The box modifier gets 48 and the icon modifier gets size, which defaults to 24 here.
            N.l_2 boxModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 48);
            float defaultSize = ClickModifiers.defaultSize;
            N.l_2 clickableModifier = ClickModifiers.clickable(m0.k_2.a(boxModifier, new m0.l_2(2, description)), onClick);
            N.d_2 alignment = N.a_2.k;
            composer.Z(733328855);
            e0.E_2 measurePolicy = r.o_2.c(alignment, false, composer);
            composer.Z(-1323940314);
            int compositeKeyHash = composer.P;
            s0_2 localMap = composer.p();
            g0.j_2.f.getClass();
            g0.n_2 nodeFactory = g0.i_2.b;
            J.a_2 content = S_2.i(clickableModifier);
            // Nodes are emitted only when composer.a is a B.d_2. Any other value ends in the throw
            // below, before a node is created.
            if (!(composer.a instanceof B.d_2)) {
                B.t_2.E();
                throw null;
            }
            composer.c0();
            // When composer.O is true a new node comes from nodeFactory. Otherwise the existing
            // node is kept, and the calls that follow set its measure policy and locals.
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.o0();
            }
            B.t_2.P(composer, g0.i_2.e, measurePolicy);
            B.t_2.P(composer, g0.i_2.d, localMap);
            g0.h_2 setCompositeKeyHash = g0.i_2.f;
            // The key hash is written only when inserting or when the stored value differs, so an
            // unchanged node is not rewritten.
            if (composer.O || !G1.h_2.a(composer.P(), compositeKeyHash)) {
                A.m_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            A.m_2.n(0, content, new J0_2(composer), composer, 2058660585);
            N.l_2 iconModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, size);
            composer.Z(-1498447220);
            // Color is the only key. A new IconDrawing is built when color changed or the stored
            // slot equals B.l_2.a, and the stored block is reused otherwise.
            boolean colorChanged = composer.f(color);
            Object drawBlock = composer.P();
            if (colorChanged || drawBlock == B.l_2.a) {
                // The second IconDrawing argument differs per method: 0 back, 1 close, 2 label, 3
                // caption, 4 search, 5 settings.
                drawBlock = new IconDrawing(color, 0);
                composer.l0(drawBlock);
            }
            F1.c_2 onDraw = (F1.c_2) drawBlock;
            composer.t(false);
            t1.x_2.c(iconModifier, onDraw, composer, 0);
            A.m_2.p(composer, false, true, false, false);
        }
        // composer.x() may return null, and then no restart is registered. ButtonRestart gets the
        // original changed and tag 0. Close uses tag 1 and settings uses tag 2.
        x0_2 scope = composer.x();
        if (scope != null) {
            scope.d = new ButtonRestart(this, size, color, description, onClick, changed, 0);
        }
    }

    /**
     * Same layout as backButton, with default size 22 and AppColors.icon. Unlike backButton,
     * onClick is not passed to G1.h_2.e first.
     */
    public final void closeButton(float size, long color, String text, b.B_2 onClick, B.r_2 composer, int changed) {
        composer.a0(1793458692);
        int dirty = ((changed & 0x70) == 0 ? changed | 0x16 : changed | 6) | 0x180;
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        String description;
        if ((((0xe000 & changed) == 0 ? dirty | (composer.g(this) ? 16384 : 8192) : dirty) & 0xb6db) == 9362 && composer.G()) {
            composer.U();
            description = text;
        } else {
            composer.W();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.U();
                description = text;
            } else {
                size = 22;
                ((AppTheme) composer.m(ThemeLocals.LocalTheme)).colors.getClass();
                color = AppColors.icon;
                description = "关闭";
            }
            composer.u();
            N.i_2 modifierCompanion = N.i_2.b;
            N.l_2 boxModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 48);
            float defaultSize = ClickModifiers.defaultSize;
            N.l_2 clickableModifier = ClickModifiers.clickable(m0.k_2.a(boxModifier, new m0.l_2(2, description)), onClick);
            N.d_2 alignment = N.a_2.k;
            composer.Z(733328855);
            e0.E_2 measurePolicy = r.o_2.c(alignment, false, composer);
            composer.Z(-1323940314);
            int compositeKeyHash = composer.P;
            s0_2 localMap = composer.p();
            g0.j_2.f.getClass();
            g0.n_2 nodeFactory = g0.i_2.b;
            J.a_2 content = S_2.i(clickableModifier);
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
            N.l_2 iconModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, size);
            composer.Z(-985520061);
            boolean colorChanged = composer.f(color);
            Object drawBlock = composer.P();
            if (colorChanged || drawBlock == B.l_2.a) {
                drawBlock = new IconDrawing(color, 1);
                composer.l0(drawBlock);
            }
            F1.c_2 onDraw = (F1.c_2) drawBlock;
            composer.t(false);
            t1.x_2.c(iconModifier, onDraw, composer, 0);
            A.m_2.p(composer, false, true, false, false);
        }
        x0_2 scope = composer.x();
        if (scope != null) {
            scope.d = new ButtonRestart(this, size, color, description, onClick, changed, 1);
        }
    }

    /**
     * Draws only the icon, with no box, click handling or description. Size has no default here,
     * and only color is replaced.
     */
    public final void label(float size, long color, B.r_2 composer, int changed) {
        composer.a0(919957697);
        int dirty;
        // Size is compared through composer.d only when the caller left its slot (bits 1-3) empty.
        // The color slot (bits 4-6) is forced to 0x10 and not compared.
        if ((changed & 0xe) == 0) {
            dirty = (composer.d(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 18 is 0x12, the low bit of the size and color slots, under mask 0x5b. The receiver is
        // not part of this check.
        if ((((changed & 0x70) == 0 ? dirty | 0x10 : dirty) & 0x5b) == 18 && composer.G()) {
            composer.U();
        } else {
            composer.W();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.U();
            } else {
                ((AppTheme) composer.m(ThemeLocals.LocalTheme)).colors.getClass();
                color = AppColors.labelIcon;
            }
            composer.u();
            N.l_2 iconModifier = androidx.compose.foundation.layout.a_2.o(N.i_2.b, size);
            composer.Z(-96086100);
            boolean colorChanged = composer.f(color);
            Object drawBlock = composer.P();
            if (colorChanged || drawBlock == B.l_2.a) {
                drawBlock = new IconDrawing(color, 2);
                composer.l0(drawBlock);
            }
            F1.c_2 onDraw = (F1.c_2) drawBlock;
            composer.t(false);
            t1.x_2.c(iconModifier, onDraw, composer, 0);
        }
        x0_2 scope = composer.x();
        if (scope != null) {
            // IconRestart tag 0 is for label; caption uses 1.
            scope.d = new IconRestart(this, size, color, changed, 0);
        }
    }

    /**
     * Like label, but wrapped in the 48 box with no click handler or description. The receiver is
     * compared in bits 7-9, and the skip value 146 (0x92) covers three slots under mask 0x2db.
     */
    public final void caption(float size, long color, B.r_2 composer, int changed) {
        composer.a0(-511915011);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.d(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= 0x10;
        }
        if ((((changed & 0x380) == 0 ? dirty | (composer.g(this) ? 256 : 128) : dirty) & 0x2db) == 146 && composer.G()) {
            composer.U();
        } else {
            composer.W();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.U();
            } else {
                ((AppTheme) composer.m(ThemeLocals.LocalTheme)).colors.getClass();
                color = AppColors.icon;
            }
            composer.u();
            N.i_2 modifierCompanion = N.i_2.b;
            N.l_2 boxModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 48);
            N.d_2 alignment = N.a_2.k;
            composer.Z(733328855);
            e0.E_2 measurePolicy = r.o_2.c(alignment, false, composer);
            composer.Z(-1323940314);
            int compositeKeyHash = composer.P;
            s0_2 localMap = composer.p();
            g0.j_2.f.getClass();
            g0.n_2 nodeFactory = g0.i_2.b;
            J.a_2 content = S_2.i(boxModifier);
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
            N.l_2 iconModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, size);
            composer.Z(-1907605973);
            boolean colorChanged = composer.f(color);
            Object drawBlock = composer.P();
            if (colorChanged || drawBlock == B.l_2.a) {
                drawBlock = new IconDrawing(color, 3);
                composer.l0(drawBlock);
            }
            F1.c_2 onDraw = (F1.c_2) drawBlock;
            composer.t(false);
            t1.x_2.c(iconModifier, onDraw, composer, 0);
            A.m_2.p(composer, false, true, false, false);
        }
        x0_2 scope = composer.x();
        if (scope != null) {
            scope.d = new IconRestart(this, size, color, changed, 1);
        }
    }

    /**
     * Icon color follows active. It is AppColors.activeIcon when active is true, and otherwise the
     * given or default color. The default size is 20.
     */
    public final void searchButton(float size, long color, boolean active, String text, B.p onClick, B.r_2 composer, int changed) {
        composer.a0(280667892);
        int dirty = changed | 6;
        if ((changed & 0x70) == 0) {
            dirty = changed | 0x16;
        }
        // active (bits 7-9) and onClick (bits 13-15) are compared. The text slot (bits 10-11) is
        // forced with 0xc00.
        int dirty2 = ((changed & 0x380) == 0 ? dirty | (composer.h(active) ? 256 : 128) : dirty) | 0xc00;
        if ((0xe000 & changed) == 0) {
            dirty2 |= composer.i(onClick) ? 16384 : 8192;
        }
        String description;
        // 74898 is 0x12492, the low bit of six slots from size through this, under mask 0x5b6db.
        if ((((0x70000 & changed) == 0 ? dirty2 | (composer.g(this) ? 131072 : 65536) : dirty2) & 0x5b6db) == 74898 && composer.G()) {
            composer.U();
            description = text;
        } else {
            composer.W();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.U();
                description = text;
            } else {
                size = 20;
                ((AppTheme) composer.m(ThemeLocals.LocalTheme)).colors.getClass();
                color = AppColors.icon;
                description = "搜索";
            }
            composer.u();
            composer.Z(1808564970);
            // An active search uses the highlight color
            long iconColor;
            if (active) {
                ((AppTheme) composer.m(ThemeLocals.LocalTheme)).colors.getClass();
                iconColor = AppColors.activeIcon;
            } else {
                iconColor = color;
            }
            composer.t(false);
            N.i_2 modifierCompanion = N.i_2.b;
            N.l_2 boxModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 48);
            float defaultSize = ClickModifiers.defaultSize;
            N.l_2 clickableModifier = ClickModifiers.clickable(m0.k_2.a(boxModifier, new m0.l_2(2, description)), onClick);
            N.d_2 alignment = N.a_2.k;
            composer.Z(733328855);
            e0.E_2 measurePolicy = r.o_2.c(alignment, false, composer);
            composer.Z(-1323940314);
            int compositeKeyHash = composer.P;
            s0_2 localMap = composer.p();
            g0.j_2.f.getClass();
            g0.n_2 nodeFactory = g0.i_2.b;
            J.a_2 content = S_2.i(clickableModifier);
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
            N.l_2 iconModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, size);
            composer.Z(2025991138);
            // The draw block is keyed on iconColor, so toggling active rebuilds it even when color
            // is unchanged.
            boolean colorChanged = composer.f(iconColor);
            Object drawBlock = composer.P();
            if (colorChanged || drawBlock == B.l_2.a) {
                drawBlock = new IconDrawing(iconColor, 4);
                composer.l0(drawBlock);
            }
            F1.c_2 onDraw = (F1.c_2) drawBlock;
            composer.t(false);
            t1.x_2.c(iconModifier, onDraw, composer, 0);
            A.m_2.p(composer, false, true, false, false);
        }
        x0_2 scope = composer.x();
        if (scope != null) {
            // The restart gets color, not iconColor, so active is applied again on every rerun.
            scope.d = new SearchButtonRestart(this, size, color, active, description, onClick, changed);
        }
    }

    /**
     * Settings variant of closeButton, with default size 22, AppColors.icon, drawing tag 5 and
     * restart tag 2.
     */
    public final void settingsButton(float size, long color, String text, b.B_2 onClick, B.r_2 composer, int changed) {
        composer.a0(-336592373);
        int dirty = ((changed & 0x70) == 0 ? changed | 0x16 : changed | 6) | 0x180;
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        String description;
        if ((((0xe000 & changed) == 0 ? dirty | (composer.g(this) ? 16384 : 8192) : dirty) & 0xb6db) == 9362 && composer.G()) {
            composer.U();
            description = text;
        } else {
            composer.W();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.U();
                description = text;
            } else {
                size = 22;
                ((AppTheme) composer.m(ThemeLocals.LocalTheme)).colors.getClass();
                color = AppColors.icon;
                description = "设置";
            }
            composer.u();
            N.i_2 modifierCompanion = N.i_2.b;
            N.l_2 boxModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 48);
            float defaultSize = ClickModifiers.defaultSize;
            N.l_2 clickableModifier = ClickModifiers.clickable(m0.k_2.a(boxModifier, new m0.l_2(2, description)), onClick);
            N.d_2 alignment = N.a_2.k;
            composer.Z(733328855);
            e0.E_2 measurePolicy = r.o_2.c(alignment, false, composer);
            composer.Z(-1323940314);
            int compositeKeyHash = composer.P;
            s0_2 localMap = composer.p();
            g0.j_2.f.getClass();
            g0.n_2 nodeFactory = g0.i_2.b;
            J.a_2 content = S_2.i(clickableModifier);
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
            N.l_2 iconModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, size);
            composer.Z(2009651961);
            boolean colorChanged = composer.f(color);
            Object drawBlock = composer.P();
            if (colorChanged || drawBlock == B.l_2.a) {
                drawBlock = new IconDrawing(color, 5);
                composer.l0(drawBlock);
            }
            F1.c_2 onDraw = (F1.c_2) drawBlock;
            composer.t(false);
            t1.x_2.c(iconModifier, onDraw, composer, 0);
            A.m_2.p(composer, false, true, false, false);
        }
        x0_2 scope = composer.x();
        if (scope != null) {
            scope.d = new ButtonRestart(this, size, color, description, onClick, changed, 2);
        }
    }
}
