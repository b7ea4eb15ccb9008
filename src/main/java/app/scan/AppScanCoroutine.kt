/*
 * Runs one full app scan as a suspend function of a coroutine scope. It builds a per-package usage
 * map, either from the cache or by walking 180 days of foreground events in 30-day chunks, and
 * separately collects last-used times from the aggregated SDK stats. Installed packages are
 * gathered from three PackageManager queries, merged into one ordered map and filtered for system
 * apps according to settings. The remaining packages, both usage maps and a shared slot array go
 * to AppScanLoop on an IO dispatcher capped at four workers, and the filled slots become the
 * ScanResult.
 */
package app.scan

import app.archive.ProgressUpdater
import app.cleanup.ui.AppRecord
import app.cleanup.ui.Progress
import app.cleanup.ui.ScanResult
import app.cleanup.ui.Settings
import app.cleanup.ui.UsageStats2
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.SystemClock
import android.util.Log
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

/** Scan body: gathers usage history, lists installed packages and builds the app records. */
class AppScanCoroutine(
    private val cache: HashMap<String, UsageStats2>?,
    private val progress: ProgressUpdater,
    private val scanner: AppScanner,
    private val settings: Settings,
) : suspend (CoroutineScope) -> ScanResult {
    override suspend fun invoke(scope: CoroutineScope): ScanResult {
        // The monotonic clock keeps the logged cost unaffected by wall-clock changes during the
        // scan.
        val startTime = SystemClock.elapsedRealtime()

        // ── Phase 1: query real app usage stats ──────────────────
        val manager = scanner.usageStatsHelper.usageStatsManager
        // A non-null cache replaces the whole event walk, so progress jumps straight to 0.55, the
        // same value the walk ends at (0.02 + 1 × 0.53).
        val usageMap: Map<String, UsageStats2> = cache?.let {
            progress(Progress("正在复用上次的记录", 0.55f))
            it  // reuse cached usage, skip the 180-day query
        } ?: run {
            progress(Progress("正在翻阅使用记录", 0.02f))
            // Without a UsageStatsManager the event map is empty, and the fallback query below is
            // skipped as well.
            if (manager == null) emptyMap() else {
                val now = System.currentTimeMillis()
                val lookbackStart = now - 180L * 86_400_000L
                // Six 30-day chunks cover the 180-day window, and minOf clips the last chunk to
                // now.
                val chunkMs = 30L * 86_400_000L
                val tallies = HashMap<String, UsageTally>()
                // The coerceAtLeast(1) guard keeps the progress fraction from dividing by zero.
                val totalSpan = (now - lookbackStart).coerceAtLeast(1L).toFloat()

                var chunkStart = lookbackStart
                while (chunkStart < now) {
                    val chunkEnd = minOf(chunkStart + chunkMs, now)
                    // A failed chunk is logged and skipped, but the loop still advances and
                    // reports progress, so one bad range does not end the scan.
                    val queried = runCatching { manager.queryEvents(chunkStart, chunkEnd) }
                        .onFailure { Log.w("UsageStatsHelper", "queryEvents failed: ${it.message}") }
                        .getOrNull()
                    if (queried != null) {
                        // getNextEvent fills this one Event object in place for every event in the
                        // chunk.
                        val event = UsageEvents.Event()
                        while (queried.hasNextEvent()) {
                            // A false return ends the chunk early, even if hasNextEvent said
                            // otherwise.
                            if (!queried.getNextEvent(event)) break
                            val pkg = event.packageName ?: continue
                            when (event.eventType) {
                                // A resume counts as one launch and can only move lastUsed
                                // forward. Any session still marked open (sessionStart > 0) is
                                // passed to closeSession at this timestamp before ts becomes the
                                // new start.
                                UsageEvents.Event.ACTIVITY_RESUMED -> {
                                    val ts = event.timeStamp
                                    val tally = tallies.getOrPut(pkg) { UsageTally() }
                                    tally.count++
                                    if (ts > tally.lastUsed) tally.lastUsed = ts
                                    if (tally.sessionStart > 0) tally.closeSession(ts)
                                    tally.sessionStart = ts
                                }
                                UsageEvents.Event.ACTIVITY_PAUSED,
                                UsageEvents.Event.ACTIVITY_STOPPED -> {
                                    // No tally is created here, so a pause or stop for a package
                                    // that has not yet been resumed in the scan is ignored.
                                    val tally = tallies[pkg]
                                    if (tally != null) {
                                        val ts = event.timeStamp
                                        if (tally.sessionStart > 0) tally.closeSession(ts)
                                    }
                                }
                            }
                        }
                    }
                    // Example: after the first chunk, pct = 30/180 ≈ 0.167, so progress = 0.02 +
                    // 0.167 × 0.53 ≈ 0.108, and the final chunk reaches 0.55.
                    val pct = ((chunkEnd - lookbackStart).toFloat() / totalSpan).coerceIn(0f, 1f)
                    progress(Progress("正在翻阅使用记录", 0.02f + pct * 0.53f))
                    chunkStart = chunkEnd
                }
                // Close any open sessions (still in foreground).
                for (tally in tallies.values) {
                    if (tally.sessionStart > 0) tally.closeSession(now)
                }
                // Only packages that had at least one resume event appear in the result, each as
                // (count, lastUsed, totalMs).
                tallies.mapValues { UsageStats2(it.value.count, it.value.lastUsed, it.value.totalMs) }
            }
        }

        // ── Phase 2: fallback — SDK stats for apps without events ──
        progress(Progress("正在清点应用", 0.56f))
        // This runs even when the cache was used, so whenever a manager exists the fallback times
        // are queried fresh.
        val fallback: Map<String, Long> = manager?.let {
            val now = System.currentTimeMillis()
            val lookbackStart = now - 180L * 86_400_000L
            // Results from all four interval buckets go into one map, which keeps the largest
            // lastTimeUsed per package across every bucket.
            val intervals = intArrayOf(
                UsageStatsManager.INTERVAL_DAILY,
                UsageStatsManager.INTERVAL_WEEKLY,
                UsageStatsManager.INTERVAL_MONTHLY,
                UsageStatsManager.INTERVAL_YEARLY,
            )
            val map = HashMap<String, Long>()
            for (interval in intervals) {
                val stats = runCatching { it.queryUsageStats(interval, lookbackStart, now) }
                    .onFailure { Log.w("UsageStatsHelper", "queryUsageStats($interval) failed: ${it.message}") }
                    .getOrNull() ?: continue
                for (stat in stats) {
                    // Entries with a null package name, or a lastTimeUsed below this fixed cutoff
                    // constant, are skipped.
                    if (stat.packageName == null || stat.lastTimeUsed < 1_262_304_000_000L) continue
                    map[stat.packageName] = maxOf(map[stat.packageName] ?: 0L, stat.lastTimeUsed)
                }
                Log.d("UsageStatsHelper", "interval=$interval -> ${stats.size} entries, total=${map.size}")
            }
            map
        } ?: emptyMap()

        // Count packages present in both sources.
        val overlap = fallback.keys.count { it in usageMap }
        Log.i("AppScanner", "usage: events=${usageMap.size} fallback=${fallback.size} overlap=$overlap cached=${cache != null}")

        // ── Phase 3: build package list ─────────────────────────────
        val pm = scanner.packageManager
        val seen = LinkedHashMap<String, PackageInfo>()

        // Source 1: PackageManager direct query.
        val directApps: List<PackageInfo> = runCatching {
            // TIRAMISU and later use the PackageInfoFlags overload, and older releases use the
            // deprecated int-flags call, both with no extra flags.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                pm.getInstalledPackages(PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION") pm.getInstalledPackages(0)
            }
        }.onFailure { Log.w("AppScanner", "getInstalledPackages failed: ${it::class.java.simpleName}") }
            .getOrDefault(emptyList())

        // Source 2: launcher intent query, one entry per package.
        val launcherApps: List<PackageInfo> = runCatching {
            val intent = android.content.Intent(android.content.Intent.ACTION_MAIN)
                .addCategory(android.content.Intent.CATEGORY_LAUNCHER)
            val activities = pm.queryIntentActivities(intent, 0)
                ?: emptyList()
            val launcherPackages = HashSet<String>(activities.size)
            // One package can own several launcher activities, and add returns false on repeats,
            // so only the first activity per package yields an entry.
            activities.mapNotNull { resolveInfo ->
                val info = resolveInfo.activityInfo?.applicationInfo ?: return@mapNotNull null
                if (!launcherPackages.add(info.packageName)) return@mapNotNull null
                // If getPackageInfo throws, a bare PackageInfo is built from the resolved
                // ApplicationInfo with firstInstallTime 0. Either way, applicationInfo is set to
                // the launcher's.
                runCatching { pm.getPackageInfo(info.packageName, 0) }.getOrNull()
                    ?.apply { applicationInfo = info }
                    ?: PackageInfo().apply { packageName = info.packageName; applicationInfo = info; firstInstallTime = 0 }
            }
        }.onFailure { Log.w("AppScanner", "queryIntentActivities failed: ${it::class.java.simpleName}") }
            .getOrDefault(emptyList())

        // Source 3: getInstalledApplications.
        val appInfoApps: List<PackageInfo> = runCatching {
            @Suppress("DEPRECATION")
            val infoList = pm.getInstalledApplications(0)
                ?: emptyList()
            // Every entry from this source has firstInstallTime 0, which is below the cutoff used
            // in the vendor check further down.
            infoList.map { info ->
                PackageInfo().apply {
                    packageName = info.packageName
                    applicationInfo = info
                    firstInstallTime = 0
                }
            }
        }.onFailure { Log.w("AppScanner", "getInstalledApplications failed: ${it::class.java.simpleName}") }
            .getOrDefault(emptyList())

        // Merging runs direct, then launcher, then applications. Because seen is a LinkedHashMap,
        // package order follows the order in which keys are first inserted by these calls.
        AppScanner.mergePackages(seen, directApps)
        AppScanner.mergePackages(seen, launcherApps)
        AppScanner.mergePackages(seen, appInfoApps)
        Log.i("AppScanner", "package source: direct=${directApps.size}, launcher=${launcherApps.size}, applications=${appInfoApps.size}, merged=${seen.size}")
        val packages = seen.values.toList()

        val hidden = mutableListOf<String>()
        // Packages without applicationInfo, and this app itself, are dropped outright and are not
        // counted as hidden.
        val eligible = packages.mapNotNull { pkg ->
            val info = pkg.applicationInfo ?: return@mapNotNull null
            if (info.packageName == scanner.context.packageName) return@mapNotNull null
            val installTime = pkg.firstInstallTime
            val flags = info.flags
            // Either FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP marks the package as system.
            val isSystem = flags and ApplicationInfo.FLAG_SYSTEM != 0 ||
                flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0
            // Because && binds tighter than ||, a non-flagged app counts as vendor system if its
            // sourceDir matches a system path prefix, or if both its install time is below the
            // cutoff and its name matches a vendor prefix. A zero install time always passes the
            // time test.
            val isVendorSystem = !isSystem && run {
                val source = info.sourceDir.orEmpty()
                AppScanner.systemPathPrefixes.any { source.startsWith(it) } ||
                    installTime < 1_262_304_000_000L &&
                    AppScanner.vendorPackagePrefixes.any { info.packageName.startsWith(it) }
            }
            // With showSystem on, nothing is filtered and hidden stays empty.
            if ((isSystem || isVendorSystem) && !settings.showSystem) {
                hidden.add(info.packageName)
                null
            } else pkg
        }
        Log.i("AppScanner", "filter: total=${packages.size}, systemHidden=${hidden.size}, candidates=${eligible.size}")
        Log.d("AppScanner", "hidden: ${hidden.joinToString()}")

        // ── Phase 4: per-app records ───
        val total = eligible.size
        // There is one slot per eligible package, and any slot still null after the loop is
        // dropped by filterNotNull below.
        val slots = arrayOfNulls<AppRecord>(total)
        val done = AtomicInteger(0)
        // At most four of the per-app tasks run on IO threads at once.
        val dispatcher = Dispatchers.IO.limitedParallelism(4)
        // coroutineScope suspends until every child started inside it completes, so slots and done
        // are read only after all per-app work has finished.
        coroutineScope { AppScanLoop(ArrayList(eligible), dispatcher, scanner, usageMap, fallback, slots, done, progress, null).invoke(this, null) }

        val records = slots.filterNotNull()
        // Progress reaches 1 only after all records are collected.
        progress(Progress("正在刻字", 1f))
        val elapsed = SystemClock.elapsedRealtime() - startTime
        Log.i("AppScanner", "scan done: ${records.size} apps, usage entries=${usageMap.size}, cost=${elapsed}ms")
        return ScanResult(records, System.currentTimeMillis(), 180)
    }
}
