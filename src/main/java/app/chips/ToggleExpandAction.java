package app.chips;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Click action that starts the settle animation in the given coroutine scope.
 */
public final class ToggleExpandAction extends Lambda implements Function0 {
    public final MutableState $activeJob;
    public final Animatable $appliedAlpha;
    public final CoroutineScope $coroutineScope;
    public final float $fadeDistancePx;
    public final PointerInputScope $listState;
    public final MutableState $loading;
    public final Function0 $onExpandChanged;
    public final MutableFloatState $progress;

    public ToggleExpandAction(MutableState activeJob, CoroutineScope coroutineScope, MutableState loading, Animatable appliedAlpha, float fadeDistancePx, PointerInputScope listState, Function0 onExpandChanged, MutableFloatState progress) {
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
        MutableState loading = this.$loading;
        MutableFloatState progress = this.$progress;
        Job job = BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettleAnimation(this.$appliedAlpha, this.$fadeDistancePx, this.$listState, this.$onExpandChanged, progress, loading));
        // The launched job is kept in state so other code holding activeJob can reach it.
        this.$activeJob.setValue(job);
        return Unit.INSTANCE;
    }
}
