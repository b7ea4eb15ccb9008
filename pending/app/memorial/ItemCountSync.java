package app.memorial;

import B.g0_2;

import app.reviews.GraveyardUiState;
import app.cleanup.ui.AppCleanupUi;

/**
 * Coroutine body that copies the current selection size into countState.
 */
public final class ItemCountSync extends y1.i_2 implements F1.e_2 {
    public final GraveyardUiState searchState;
    public final g0_2 countState;

    public ItemCountSync(GraveyardUiState searchState, g0_2 countState, w1.d_2 continuation) {
        super(2, continuation);
        this.searchState = searchState;
        this.countState = countState;
    }

    @Override
    public final w1.d_2 b(Object value, w1.d_2 continuation) {
        return new ItemCountSync(this.searchState, this.countState, continuation);
    }

    @Override
    public final Object k(Object scopeArg, Object continuationArg) {
        ItemCountSync itemCountSync = (ItemCountSync) b((P1.x_2) scopeArg, (w1.d_2) continuationArg);
        s1.m_2 unit = s1.m_2.a;
        itemCountSync.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        // A failed result is rethrown before any state is touched.
        AppCleanupUi.throwIfFailure(result);
        GraveyardUiState state = this.searchState;
        // An empty selection leaves countState at its previous value; zero is never written.
        if (!state.selected.isEmpty()) {
            Integer selectedCount = Integer.valueOf(state.selected.size());
            this.countState.setValue(selectedCount);
        }
        return s1.m_2.a;
    }
}
