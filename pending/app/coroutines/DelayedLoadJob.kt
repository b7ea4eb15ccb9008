package app.coroutines

import K.p
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.coroutines.z_2
import q.j_2
import q.l_2

/**
 * loader 返回真时先延迟 z_2.a，再新建一个 q.l_2，
 * 经 sink 发出后存入 resultHolder。
 */
suspend fun CoroutineScope.DelayedLoadJob(loader: () -> Boolean, position: Long, sink: j_2, resultHolder: p) {
    if (loader()) {
        // Cancellable wait; if the caller cancels here, nothing is emitted or stored.
        delay(z_2.a)
    }
    val s = l_2()
    sink.a(s)
    resultHolder.k = s
}
