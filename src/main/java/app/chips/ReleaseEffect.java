package app.chips;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that requests focus once when autoFocus is true and finishes in a single step
 * without suspending.
 */
public final class ReleaseEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final boolean autoFocus;
    public final FocusRequester focusRequester;

    public ReleaseEffect(boolean autoFocus, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.autoFocus = autoFocus;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ReleaseEffect effect = new ReleaseEffect(this.autoFocus, this.focusRequester, continuation);
        effect.scope = value;
        return effect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((ReleaseEffect) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume result is checked before any work is done.
        ResultKt.throwOnFailure(result);
        // Without autoFocus, nothing is called and the body just completes with Unit.
        if (this.autoFocus) {
            // Any failure of the call is swallowed
            try {
                this.focusRequester.requestFocus();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
