package app.memorial;

import app.cleanup.ui.AppCleanupUi;

public final class ClearCoroutine extends y1.i_2 implements F1.e_2 {
    public Object scope;
    public final R.j_2 job;

    public ClearCoroutine(R.j_2 job, w1.d_2 continuation) {
        super(2, continuation);
        this.job = job;
    }

    @Override
    public final w1.d_2 b(Object value, w1.d_2 continuation) {
        // Each start gets a fresh instance holding the same job, with the supplied value kept as
        // scope.
        ClearCoroutine clearCoroutine = new ClearCoroutine(this.job, continuation);
        clearCoroutine.scope = value;
        return clearCoroutine;
    }

    @Override
    public final Object k(Object scopeArg, Object continuationArg) {
        // Runs the body at once with a unit result.
        ClearCoroutine clearCoroutine = (ClearCoroutine) b((P1.x_2) scopeArg, (w1.d_2) continuationArg);
        s1.m_2 unit = s1.m_2.a;
        clearCoroutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        // A failed result is rethrown before the job's a() is called.
        AppCleanupUi.throwIfFailure(result);
        P1.x_2 coroutineScope = (P1.x_2) this.scope;
        R.j_2 target = this.job;
        // Any failure of the call is captured and otherwise ignored.
        try {
            target.a();
        } catch (Throwable th) {
            AppCleanupUi.captureFailure(th);
        }
        return s1.m_2.a;
    }
}
