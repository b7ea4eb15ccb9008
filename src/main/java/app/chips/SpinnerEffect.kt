package app.chips

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/** Runs the count-up of Spinner: animates to target over durationMillis, or snaps when animation is off. */
class SpinnerEffect(
    private val animate: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val target: Float,
    private val durationMillis: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (animate) animatable.animateTo(target, tween(durationMillis, easing = SpinnerIndicator.countUpEasing)) else animatable.snapTo(target)
    }
}
