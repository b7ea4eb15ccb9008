/*
 * Supports a swipe-to-dismiss. DragHandler adds horizontal drag distance to progress and hands the
 * release to ToggleExpandAction. SettleAnimation is the settle step: it starts from progress and
 * either slides out and dismisses, or slides back. Both share progress, settling and the
 * animatable, and a new drag cancels the job held in activeJob.
 */
package app.chips

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Horizontal drag of ExpandFadeModifier: progress follows the finger; release settles (ToggleExpandAction). */
class DragHandler(
    private val activeJob: MutableState<Job?>,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val progress: MutableFloatState,
    private val settling: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val thresholdPx: Float,
    private val onDismiss: () -> Unit,
) : suspend (PointerInputScope) -> Unit {
    /**
     * A new drag cancels any running settle and clears settling, so the finger takes over. Deltas
     * are added to progress and clamped at 0, so 10 px right then 30 px left leaves 0, not −20.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(pointerScope: PointerInputScope) = pointerScope.detectHorizontalDragGestures(
        onDragStart = { activeJob.value?.cancel(); settling.value = false },
        onDragEnd = ToggleExpandAction(activeJob, scope, settling, animatable, thresholdPx, pointerScope, onDismiss, progress) as () -> Unit,
    ) { _, dx -> progress.floatValue = (progress.floatValue + dx).coerceAtLeast(0f) }
}

/** Settles a released drag: past thresholdPx it slides out and calls onDismiss, otherwise it slides back. */
class SettleAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val thresholdPx: Float,
    private val pointerScope: PointerInputScope,
    private val onDismiss: () -> Unit,
    private val progress: MutableFloatState,
    private val settling: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Snapping to progress first makes the animation start where the finger let go, not from a
        // stale animatable value.
        animatable.snapTo(progress.floatValue)
        // Strictly greater: a release exactly at thresholdPx slides back.
        if (progress.floatValue > thresholdPx) {
            // Slides to the pointer area's width in px, and onDismiss runs only after that slide
            // finishes.
            animatable.animateTo(pointerScope.size.width.toFloat())
            onDismiss()
        } else {
            animatable.animateTo(0f)
        }
        // Progress resets after either branch. If a new drag cancels this coroutine mid-animation,
        // these lines don't run, and the new drag continues from the current progress.
        progress.floatValue = 0f
        settling.value = false
    }
}
