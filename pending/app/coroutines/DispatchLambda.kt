package app.coroutines

import S.c_2
import app.coroutines.D_2
import app.coroutines.e_2
import app.coroutines.w_2
import app.motion.g0_2

/**
 * kind 为 0 时按 w_2、否则按 D_2 处理 target：
 * target.x 为真时，以 signal 与 source 的位置值调用 E0。
 */
suspend fun DispatchLambda(kind: Int, target: e_2, signal: g0_2, source: c_2) {
    val position = source.a_3
    // The casts throw ClassCastException if target is not the type matching kind.
    if (kind == 0) (target as w_2).takeIf { it.x }?.let { it.E0(signal, position) }
    else (target as D_2).takeIf { it.x }?.let { it.E0(signal, position) }
}
