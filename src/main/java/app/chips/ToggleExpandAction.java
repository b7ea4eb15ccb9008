/*
 * Zero-argument action that starts SettleAnimation in the captured coroutine scope and stores the
 * launched Job in activeJob. It passes SettleAnimation the animatable, pixel threshold, pointer
 * scope, onDismiss callback, and the progress and settling states. Each call launches a new
 * coroutine and overwrites the stored job.
 */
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
 * Release action that starts the settle animation in the given coroutine scope.
 */
public final class ToggleExpandAction extends Lambda implements Function0 {
    public final MutableState $activeJob;
    public final Animatable $animatable;
    public final CoroutineScope $coroutineScope;
    public final float $thresholdPx;
    public final PointerInputScope $pointerScope;
    public final MutableState $settling;
    public final Function0 $onDismiss;
    public final MutableFloatState $progress;

    public ToggleExpandAction(MutableState activeJob, CoroutineScope coroutineScope, MutableState settling, Animatable animatable, float thresholdPx, PointerInputScope pointerScope, Function0 onDismiss, MutableFloatState progress) {
        super(0);
        this.$activeJob = activeJob;
        this.$coroutineScope = coroutineScope;
        this.$settling = settling;
        this.$animatable = animatable;
        this.$thresholdPx = thresholdPx;
        this.$pointerScope = pointerScope;
        this.$onDismiss = onDismiss;
        this.$progress = progress;
    }

    @Override
    public final Object invoke() {
        // Settling is set before the launch so the offset and alpha switch to the animatable's
        // value from the first frame.
        this.$settling.setValue(Boolean.TRUE);
        // With CoroutineStart.DEFAULT and an empty context, the coroutine runs on the scope's own
        // dispatcher and launch returns at once.
        Job job = BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettleAnimation(this.$animatable, this.$thresholdPx, this.$pointerScope, this.$onDismiss, this.$progress, this.$settling));
        // Keeping the Job in shared state lets other holders of activeJob reach the running
        // animation.
        this.$activeJob.setValue(job);
        return Unit.INSTANCE;
    }
}
