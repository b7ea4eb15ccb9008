package app.memorial;

import A.f0_2;

import java.util.HashSet;
import java.util.List;

import m.K_2;

import app.cleanup.ui.AppCleanupUi;
import app.cleanup.ui.AppRecord;
import app.cleanup.ui.GraveyardSettings;
import app.reviews.GraveyardUiState;

/**
 * Draws one tombstone cell for the record at index. spanSizes is read only for its size.
 */
public final class AppGridItem extends G1.i_2 implements F1.g_2 {
    public final List items;
    public final List spanSizes;
    public final GraveyardUiState searchState;
    public final HashSet selectedKeys;
    public final F1.c_2 onSelect;
    public final F1.c_2 onLongPress;

    public AppGridItem(List items, List spanSizes, GraveyardUiState searchState, HashSet selectedKeys, j1.h_2 onSelect, j1.h_2 onLongPress) {
        super(4);
        this.items = items;
        this.spanSizes = spanSizes;
        this.searchState = searchState;
        this.selectedKeys = selectedKeys;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object i(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        t.l_2 itemScope = (t.l_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        B.r_2 composer = (B.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The scope and index change bits are filled in only when the caller left them unset.
        if ((changed & 14) == 0) {
            changed |= composer.g(itemScope) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        if ((changed & 731) == 146 && composer.G()) {
            composer.U();
        } else {
            // index must be below items.size(), or get throws.
            AppRecord appRecord = (AppRecord) this.items.get(index);
            composer.Z(453685744);
            // Position along the list scaled to 0..1. With 5 entries, index 2 gives 0.5, and 0.425
            // after the 0.85 factor. One or zero entries give 0.
            float size = this.spanSizes.size() <= 1 ? 0.0f : (float) index / (this.spanSizes.size() - 1);
            GraveyardSettings settings = this.searchState.settings;
            // Threshold falls back to 180 when settings is null. The index change bits (mask 112)
            // are shifted left by 6 into mask 7168.
            AppCleanupUi.TombstoneItem(appRecord, size * 0.85f, this.searchState.selected.contains(appRecord.key), index, settings != null ? settings.threshold : 180, this.selectedKeys.contains(appRecord.key), new f0_2(this.selectedKeys, 13, appRecord), new K_2(this.searchState, this.onSelect, appRecord, this.onLongPress, 1), new f0_2(this.onSelect, 14, appRecord), null, composer, ((changed << 6) & 7168) | 8);
            composer.t(false);
        }
        return s1.m_2.a;
    }
}
