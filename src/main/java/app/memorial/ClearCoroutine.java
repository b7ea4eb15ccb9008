package app.memorial;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final FocusRequester focusRequester;

    public ClearCoroutine(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance holding the same focusRequester, with the supplied value kept as
        // scope.
        ClearCoroutine clearCoroutine = new ClearCoroutine(this.focusRequester, continuation);
        clearCoroutine.scope = value;
        return clearCoroutine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Runs the body at once with a unit result.
        ClearCoroutine clearCoroutine = (ClearCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        clearCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the focusRequester's requestFocus() is called.
        ResultKt.throwOnFailure(result);
        // Any failure of the call is captured and otherwise ignored.
        try {
            this.focusRequester.requestFocus();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
