/*
 * Holds the scan's data types and the rule that splits apps into dead and used. AppRecord carries
 * one app's times, size, usage and risky permission groups. UsageStats2 counts as a record only
 * when lastTimeUsed is positive. buildUsageSummary filters a snapshot by idle time into a Digest,
 * and RecordComparator orders records for the list.
 */
package app.cleanup.ui

import androidx.compose.ui.graphics.ImageBitmap

/**
 * 24 × 60 × 60 × 1000 ms. Because it is a Long, windowDays * DAY_MS is computed in Long and does
 * not overflow Int.
 */
private const val DAY_MS = 86_400_000L

/** One installed app as the scan saw it. */
data class AppRecord(
    @JvmField val packageName: String,
    @JvmField val appName: String,
    @JvmField val icon: ImageBitmap?,
    @JvmField val firstInstallTime: Long,
    @JvmField val lastUpdateTime: Long,
    @JvmField val sizeBytes: Long?,
    @JvmField val usage: UsageStats2,
    @JvmField val permissions: List<ListItem>,
    @JvmField val permissionCount: Int,
) {
    /** No usage record, and installed inside the window the history covers. */
    fun isNeverOpened(now: Long, windowDays: Int): Boolean =
        !usage.hasRecord() && firstInstallTime > 0 && now - firstInstallTime <= windowDays * DAY_MS

    /**
     * Integer division truncates, so 36 hours idle gives 1. It returns null without a record, and
     * a negative value if lastTimeUsed is later than now.
     */
    fun daysSinceLastUse(now: Long): Long? = if (usage.hasRecord()) (now - usage.lastTimeUsed) / DAY_MS else null
}

data class UsageStats2(
    @JvmField val launchCount: Int,
    @JvmField val lastTimeUsed: Long,
    @JvmField val totalTimeInForeground: Long,
) {
    /**
     * Only lastTimeUsed decides this; launchCount and foreground time are not consulted.
     */
    fun hasRecord(): Boolean = lastTimeUsed > 0
}

/**
 * Holds the scanned apps together with the time of the scan and the lookback window in days.
 */
data class ScanResult(@JvmField val apps: List<AppRecord>, @JvmField val timestamp: Long, @JvmField val lookbackDays: Int)

/** The dead apps and the counts the graveyard header shows. */
data class Digest(
    @JvmField val apps: List<AppRecord>,
    @JvmField val deadCount: Int,
    @JvmField val totalBytes: Long,
    @JvmField val unknownSizeCount: Int,
    @JvmField val sensitiveCount: Int,
    @JvmField val usedCount: Int,
    @JvmField val installedCount: Int,
)

data class Settings(@JvmField val thresholdDays: Int, @JvmField val showSystem: Boolean)

/**
 * Progress of a running scan as a stage label and a fraction.
 */
data class Progress(@JvmField val stage: String, @JvmField val fraction: Float) {
    companion object {
        /**
         * The state before any scan step: stage 正在准备 at fraction 0.
         */
        @JvmField val INITIAL = Progress("正在准备", 0f)
    }
}

/** A group of risky permissions, shown under one label. */
data class ListItem(@JvmField val label: String, @JvmField val permissions: Iterable<String>) {
    companion object {
        /**
         * Nine groups, each mapping one label to the Android permission names counted under it.
         * Location, for example, covers fine, coarse and background.
         */
        @JvmField val items = listOf(
            ListItem("位置", listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")),
            ListItem("相机", listOf("android.permission.CAMERA")),
            ListItem("麦克风", listOf("android.permission.RECORD_AUDIO")),
            ListItem("通讯录", listOf("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS")),
            ListItem("短信", listOf("android.permission.READ_SMS", "android.permission.SEND_SMS", "android.permission.RECEIVE_SMS")),
            ListItem("通话记录", listOf("android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG")),
            ListItem("电话", listOf("android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE")),
            ListItem("日历", listOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")),
            ListItem("照片和文件", listOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")),
        )
    }
}

/** Kind 1: longest idle first; kind 2: largest first, unknown size as 0. */
class RecordComparator(private val kind: Int) : Comparator<AppRecord> {
    /**
     * Kind 1 sorts ascending by lastTimeUsed, so 0 (never used) and the oldest come first. Any
     * other kind sorts by size descending, with null treated as 0: sizes 5, null, 9 → 9, 5, null.
     */
    override fun compare(a: AppRecord, b: AppRecord): Int =
        if (kind == 1) a.usage.lastTimeUsed.compareTo(b.usage.lastTimeUsed) else (b.sizeBytes ?: 0L).compareTo(a.sizeBytes ?: 0L)
}

/**
 * Derives the graveyard digest from a scan snapshot.
 */
object AppCleanupUi {
    /** Apps idle (since last use, or since install without a record) past windowDays are dead. */
    @JvmStatic
    fun buildUsageSummary(snapshot: List<AppRecord>, nowMillis: Long, windowDays: Int): Digest {
        // since is the later of last use and install time, so a reinstall after the last use
        // restarts the clock. Both 0 counts as dead. With windowDays 30, an app idle 31 days is
        // dead, and exactly 30 days is not, because the test is strict.
        val dead = snapshot.filter { val since = maxOf(it.usage.lastTimeUsed, it.firstInstallTime); since == 0L || nowMillis - since > windowDays * DAY_MS }
        // totalBytes sums only known sizes. unknownSizeCount counts the nulls. sensitiveCount
        // counts dead apps holding any permission group. usedCount is the rest of the snapshot.
        return Digest(dead, dead.size, dead.sumOf { it.sizeBytes ?: 0L }, dead.count { it.sizeBytes == null },
            dead.count { it.permissions.isNotEmpty() }, snapshot.size - dead.size, snapshot.size)
    }
}
