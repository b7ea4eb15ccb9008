package app.motion

import app.geometry.OffsetMath
import app.shared.OffsetCallback
import kotlin.jvm.internal.Ref

internal class AnimateOffsetJob(
    private val host: MotionHost,
    private val ref: Ref.LongRef,
    private val duration: Long,
) {
  suspend operator fun invoke(scope: MotionScope) {
    val axis = Orientation.Horizontal
    val monitor = OffsetCallback(host, 21, scope)
    val mover = OffsetEffect(host, monitor)
    // Captured before animating; the new value is built from this anchor, not from ref.
    val anchor = ref.element
    val span =
        if (host.orientation == axis) OffsetMath.horizontalExtent(duration)
        else OffsetMath.verticalExtent(duration)
    // When flipped, animate toward the negative span, then negate the result so travelled uses the
    // unflipped sign.
    val aim = if (host.flipped) -span else span
    var travelled = host.animatable.animate(mover, aim).toFloat()
    if (host.flipped) travelled = -travelled
    // The distance goes on x for horizontal hosts and on y otherwise; the other axis stays 0.
    ref.element =
        if (host.orientation == axis) OffsetMath.interpolate(travelled, 0f, 2, anchor)
        else OffsetMath.interpolate(0f, travelled, 1, anchor)
  }
}
