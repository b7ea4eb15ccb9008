/*
 * Runs one usage scan and publishes the outcome into the view model's shared state. It first moves
 * state into the scanning phase with selection, detail and error cleared. It then runs
 * AppScanCoroutine on the IO dispatcher, using the stored usage cache unless force is set, and
 * saves a fresh cache when none was used. Finally it commits a READY state carrying the result and
 * a usage summary. Each state change retries compareAndSet against a freshly read value, and any
 * failure other than cancellation ends in the ERROR phase.
 */
package app.reviews

import android.util.Log
import app.cleanup.ui.AppCleanupUi
import app.cleanup.ui.Progress
import app.scan.AppScanCoroutine
import app.scan.PrefsStore
import app.archive.ProgressUpdater
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanStateJob(
    private val viewModel: GraveyardViewModel,
    private val force: Boolean,
) {
  suspend operator fun invoke() {
    val state = viewModel.state
    while (true) {
      val before = state.value
      val next =
          before.copy(
              phase = Phase.SCANNING,
              progress = Progress.INITIAL,
              selected = emptySet(),
              selectionMode = false,
              detail = null,
              error = null,
          )
      // compareAndSet fails if another writer changed state after it was read, so the loop rereads
      // state and rebuilds next rather than overwriting that change.
      if (state.compareAndSet(before, next)) {
        break
      }
    }
    try {
      val settings = state.value.settings
      val usageStatsCache =
          if (force) {
            // A null cache makes the scan read usage afresh, and it also triggers the cache save
            // below.
            null
          } else {
            PrefsStore.load(viewModel.prefsStore)
          }
      val updater = ProgressUpdater(viewModel, 1)
      val result =
          withContext(Dispatchers.IO) {
            AppScanCoroutine(
                    cache = usageStatsCache,
                    progress = updater,
                    scanner = viewModel.scanner,
                    settings = settings,
                )
                .invoke(this)
          }
      // Saves only when force is true or the load returned null, keyed by package name.
      if (usageStatsCache == null) {
        PrefsStore.save(
            viewModel.prefsStore,
            result.apps.associate { it.packageName to it.usage },
        )
      }
      while (true) {
        val before = state.value
        // Built inside the loop, so a retried commit gets a summary stamped with the current time.
        val summary =
            AppCleanupUi.buildUsageSummary(
                snapshot = result.apps,
                nowMillis = System.currentTimeMillis(),
                windowDays = settings.thresholdDays,
            )
        Log.d(
            TAG,
            "dead=${summary.deadCount} used=${summary.usedCount} " +
                "neverOpened=${summary.apps.count { it.usage.lastTimeUsed == 0L }} " +
                "unknownBytes=${summary.unknownSizeCount} cachedUsage=${usageStatsCache != null}",
        )
        val done = Progress(stage = "完成", fraction = 1.0f)
        val next =
            before.copy(
                phase = Phase.READY,
                progress = done,
                result = result,
                digest = summary,
            )
        if (state.compareAndSet(before, next)) {
          break
        }
      }
    } catch (cause: CancellationException) {
      // Rethrown so cancelling the coroutine propagates instead of being shown as a scan error.
      throw cause
    } catch (cause: Throwable) {
      Log.e(TAG, "scan failed", cause)
      while (true) {
        val before = state.value
        // A SecurityException gets its own message about the usage-access permission; other
        // failures get a generic retry message.
        val text =
            if (cause is SecurityException) {
              "读取使用记录时出了点问题，可能是权限被收回了。去系统设置里确认「使用情况访问」还开着。"
            } else {
              "读取使用记录时出了点问题。可以再试一次，或者检查一下「使用情况访问」权限。"
            }
        // Only phase and error change, so the result and selection from the earlier state are
        // kept.
        val next = before.copy(phase = Phase.ERROR, error = text)
        if (state.compareAndSet(before, next)) {
          break
        }
      }
    }
  }

  private companion object {
    const val TAG = "GraveyardVM"
  }
}
