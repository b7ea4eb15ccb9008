package app.chips;

import runtime.FloatState;
import runtime.StateHolder;

/**
 * Click action that starts the settle animation in the given coroutine scope.
 */
public final class ToggleExpandAction extends internals.LambdaBase implements functions.Func0 {
    public final StateHolder $activeJob;
    public final animation.FloatAnimatable $appliedAlpha;
    public final coroutines.Scope $coroutineScope;
    public final float $fadeDistancePx;
    public final input.PointerScope $listState;
    public final StateHolder $loading;
    public final functions.Func0 $onExpandChanged;
    public final FloatState $progress;

    public ToggleExpandAction(StateHolder activeJob, scopes.ContextScope coroutineScope, StateHolder loading, animation.FloatAnimatable appliedAlpha, float fadeDistancePx, input.PointerScope listState, functions.Func0 onExpandChanged, FloatState progress) {
        super(0);
        this.$activeJob = activeJob;
        this.$coroutineScope = coroutineScope;
        this.$loading = loading;
        this.$appliedAlpha = appliedAlpha;
        this.$fadeDistancePx = fadeDistancePx;
        this.$listState = listState;
        this.$onExpandChanged = onExpandChanged;
        this.$progress = progress;
    }

    @Override
    public final Object invoke() {
        // Loading is set before the launch so the offset and alpha switch to the animatable's
        // value from the first frame.
        this.$loading.setValue(Boolean.TRUE);
        StateHolder loading = this.$loading;
        FloatState progress = this.$progress;
        coroutines.Job job = coroutines.Builders.launch(this.$coroutineScope, null, 0, new SettleAnimation(this.$appliedAlpha, this.$fadeDistancePx, this.$listState, this.$onExpandChanged, progress, loading, null), 3);
        // The launched job is kept in state so other code holding activeJob can reach it.
        this.$activeJob.setValue(job);
        return core.UnitValue.INSTANCE;
    }
}
