package app.reviews

import app.cleanup.ui.AppCleanupUi
import app.cleanup.ui.ScanResult
import app.usage.UsageDescriber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanUsageJob(
    private val owner: GraveyardViewModel,
    private val snapshot: ScanResult,
) {
  suspend operator fun invoke() {
    val state = owner.state
    val installed =
        withContext(Dispatchers.IO) { owner.installedApps(snapshot) }
    owner.pruneStarted = false
    // When every scanned app is still installed there is nothing to prune, so state and cache stay
    // untouched; pruneStarted is already cleared above.
    if (installed.size == snapshot.apps.size) {
      return
    }
    val installedNames = installed.map { it.packageName }.toSet()
    val gone = snapshot.apps.filter { it.packageName !in installedNames }
    val remaining = snapshot.copy(apps = installed)
    // Read once, before the retry loop, and used only for the epitaphs; the summary uses
    // settings.thresholdDays instead. Falls back to 180 when there is no result yet.
    val windowDays = state.value.result?.lookbackDays ?: 180
    // Compare-and-set retry: each pass rebuilds from the latest state, so a concurrent update is
    // never overwritten.
    while (true) {
      val before = state.value
      val summary =
          AppCleanupUi.buildUsageSummary(
              snapshot = remaining.apps,
              nowMillis = System.currentTimeMillis(),
              windowDays = before.settings.thresholdDays,
          )
      // Selection and the open detail are pruned so neither keeps pointing at an uninstalled
      // package.
      val nextSelected = before.selected.filterTo(LinkedHashSet()) { it in installedNames }
      val nextDetail = before.detail?.takeIf { it.packageName in installedNames }
      val next =
          before.copy(
              result = remaining,
              digest = summary,
              selected = nextSelected,
              detail = nextDetail,
          )
      if (state.compareAndSet(before, next)) {
        break
      }
    }
    // Memorial rows for removed apps are written only after the new state is committed.
    gone.forEach { item ->
      owner.repository.put(
          packageName = item.packageName,
          appName = item.appName,
          epitaph = UsageDescriber.describeAppUsage(item, windowDays),
          now = System.currentTimeMillis(),
      )
    }
  }
}
