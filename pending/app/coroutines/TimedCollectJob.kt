package app.coroutines

import K.p
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.motion.g0_2
import q.j_2
import q.k_2
import q.l_2
import q.m_2

/**
 * 启动 DelayedLoadJob 并等待 signal.b() 的结果：
 * - 任务已不再活动时，若 resultHolder 中有条目，结果为真发出 q.m_2，否则发出 q.k_2；
 * - 任务仍在活动时，取消并等待其结束，结果为真则补发一个新条目及其 q.m_2。
 * 最后清空 resultHolder。
 */
suspend fun CoroutineScope.TimedCollectJob(signal: g0_2, position: Long, sink: j_2, resultHolder: p, loader: () -> Boolean) {
    val job = launch { DelayedLoadJob(loader, position, sink, resultHolder) }
    val valid = signal.b()
    // The job already finished, so its item was emitted; only the follow-up is sent.
    if (!job.isActive) {
        val s = resultHolder.k as l_2?
        if (s != null) {
            sink.a(if (valid) m_2(s) else k_2(s))
        }
        resultHolder.k = null
        return
    }
    job.cancel()
    // Waits so the cancelled job cannot store into resultHolder after the clear below.
    job.join()
    if (valid) {
        val s = l_2()
        val release = m_2(s)
        sink.a(s)
        sink.a(release)
    }
    resultHolder.k = null
}
