/*
 * Runs as a coroutine body whose only effect is to copy the size of state.selected into the
 * lastSelectedCount MutableState, so the holder keeps the last non-zero count. create builds a
 * fresh instance over the same state and holder, invoke starts it, and invokeSuspend does the work
 * without suspending.
 */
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
 * Coroutine body that copies the current selection size into lastSelectedCount.
 */
public final class ItemCountSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GraveyardUiState state;
    public final MutableState lastSelectedCount;

    public ItemCountSync(GraveyardUiState state, MutableState lastSelectedCount, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.lastSelectedCount = lastSelectedCount;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The passed value is dropped; only state and lastSelectedCount carry over to the new
        // instance.
        return new ItemCountSync(this.state, this.lastSelectedCount, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        ItemCountSync itemCountSync = (ItemCountSync) create((CoroutineScope) scopeArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        // The body finishes within this call, so invoke returns Unit rather than a suspension
        // marker.
        itemCountSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before any state is touched.
        ResultKt.throwOnFailure(result);
        GraveyardUiState state = this.state;
        // An empty selection leaves lastSelectedCount at its previous value; zero is never written.
        if (!state.selected.isEmpty()) {
            this.lastSelectedCount.setValue(Integer.valueOf(state.selected.size()));
        }
        return Unit.INSTANCE;
    }
}
