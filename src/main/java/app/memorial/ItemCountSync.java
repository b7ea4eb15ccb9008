package app.memorial;

import androidx.compose.runtime.MutableState;

import app.reviews.GraveyardUiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that copies the current selection size into countState.
 */
public final class ItemCountSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GraveyardUiState searchState;
    public final MutableState countState;

    public ItemCountSync(GraveyardUiState searchState, MutableState countState, Continuation continuation) {
        super(2, continuation);
        this.searchState = searchState;
        this.countState = countState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ItemCountSync(this.searchState, this.countState, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        ItemCountSync itemCountSync = (ItemCountSync) create((CoroutineScope) scopeArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        itemCountSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any state is touched.
        ResultKt.throwOnFailure(result);
        GraveyardUiState state = this.searchState;
        // An empty selection leaves countState at its previous value; zero is never written.
        if (!state.selected.isEmpty()) {
            Integer selectedCount = Integer.valueOf(state.selected.size());
            this.countState.setValue(selectedCount);
        }
        return Unit.INSTANCE;
    }
}
