package app.chips;

import F1.Function2;
import P1.CoroutineScope;
import R.j_2;
import app.cleanup.ui.AppCleanupUi;
import s1.Unit;
import w1.Continuation;
import y1.SuspendLambda;

/**
 * Coroutine body that calls onRelease once when enabled is true and finishes in a single step
 * without suspending.
 */
public final class ReleaseEffect extends SuspendLambda implements Function2 {
    public Object scope;
    public final boolean enabled;
    public final j_2 onRelease;

    public ReleaseEffect(boolean enabled, j_2 onRelease, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.onRelease = onRelease;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ReleaseEffect effect = new ReleaseEffect(this.enabled, this.onRelease, continuation);
        effect.scope = value;
        return effect;
    }

    @Override // F1.Function2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((ReleaseEffect) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume result is checked before any work is done.
        AppCleanupUi.throwIfFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // When disabled, nothing is called and the body just completes with Unit.
        if (this.enabled) {
            // Any failure of the call is swallowed
            try {
                this.onRelease.a();
            } catch (Throwable th) {
                AppCleanupUi.asFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
