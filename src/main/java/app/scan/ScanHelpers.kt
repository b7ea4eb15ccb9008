package app.scan

import android.app.AppOpsManager
import android.app.usage.StorageStatsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import android.os.storage.StorageManager
import app.cleanup.ui.UsageStats2
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/** What the usage-access check needs (log tag PermissionHelper). */
class UsageAccess(@JvmField val context: Context) {
    @JvmField val appOps: AppOpsManager? = context.getSystemService(AppOpsManager::class.java)
    @JvmField val usageStats: UsageStatsManager? = context.getSystemService(UsageStatsManager::class.java)
}

/** Holds the usage-stats service the scan reads events from. */
class UsageStatsHelper(context: Context) {
    @JvmField val usageStatsManager: UsageStatsManager? = context.getSystemService(UsageStatsManager::class.java)
}

/** Storage totals per package; filled by AppScanner. */
class StorageHelper {
    @JvmField var context: Context? = null
    @JvmField var statsManager: StorageStatsManager? = null
    @JvmField var storageUuid: Lazy<UUID?>? = null
}

/** The storage UUID of the data partition, or null without a StorageStatsManager. */
class StorageInit(private val helper: StorageHelper) : () -> UUID? {
    override fun invoke(): UUID? = if (helper.statsManager == null) null else runCatching {
        helper.context!!.getSystemService(StorageManager::class.java)!!.getUuidForPath(Environment.getDataDirectory())
    }.getOrDefault(StorageManager.UUID_DEFAULT)
}

/** One app's usage while its events are read: launches, last resume, open session, foreground time. */
class UsageTally {
    var count = 0
    var lastUsed = 0L
    var sessionStart = 0L
    var totalMs = 0L

    fun closeSession(end: Long) {
        totalMs += maxOf(0L, end - sessionStart)
        sessionStart = 0L
    }
}

/** Settings and the usage cache, kept in SharedPreferences. */
class PrefsStore(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("graveyard", Context.MODE_PRIVATE)

    companion object {
        private const val CACHE_TTL_MS = 3_600_000L

        /** The cached usage map, or null when none is stored or it is older than an hour. */
        @JvmStatic
        fun load(store: PrefsStore): HashMap<String, UsageStats2>? {
            val text = store.prefs.getString("usage_cache", null) ?: return null
            if (System.currentTimeMillis() - store.prefs.getLong("usage_cache_at", 0L) > CACHE_TTL_MS) return null
            val json = JSONObject(text)
            val map = HashMap<String, UsageStats2>()
            for (key in json.keys()) json.getJSONArray(key).let { map[key] = UsageStats2(it.getInt(0), it.getLong(1), it.getLong(2)) }
            return map
        }

        @JvmStatic
        fun save(store: PrefsStore, usage: Map<String, UsageStats2>) {
            val json = JSONObject()
            for ((key, stats) in usage) json.put(key, JSONArray().put(stats.launchCount).put(stats.lastTimeUsed).put(stats.totalTimeInForeground))
            store.prefs.edit().putString("usage_cache", json.toString()).putLong("usage_cache_at", System.currentTimeMillis()).apply()
        }
    }
}
