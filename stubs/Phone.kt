// Device stand-in: a plain replacement for the phone. It installs the apps of stubs/apps.txt in Robolectric's
// package manager (with storage stats), keeps usage access off until the usage-access setting grants it (then
// the usage history is there), and answers the intents the app sends to the system.
package stubs

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.app.usage.UsageEvents.Event
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Process
import android.os.storage.StorageManager
import android.provider.Settings
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import java.io.File

class Phone(private val app: Application) {
    private val day = 86_400_000L
    private val now = System.currentTimeMillis()
    private val pm = shadowOf(app.packageManager)
    private val apps = File("stubs/apps.txt").readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split("|") }
    private var shares = 0

    init {
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT)
        val storage = shadowOf(app.getSystemService(StorageStatsManager::class.java))
        for (a in apps) {
            val (pkg, label, installed, updated, mb) = a
            val system = a[6] == "yes"
            val perms = a[7].split(",").filter { it.isNotEmpty() }.map { "android.permission.$it" }.toTypedArray()
            pm.addPackage(PackageInfo().apply {
                packageName = pkg
                firstInstallTime = now - installed.toLong() * day
                lastUpdateTime = now - updated.toLong() * day
                requestedPermissions = perms
                requestedPermissionsFlags = IntArray(perms.size) { PackageInfo.REQUESTED_PERMISSION_GRANTED }
                applicationInfo = ApplicationInfo().apply {
                    packageName = pkg
                    nonLocalizedLabel = label
                    flags = ApplicationInfo.FLAG_INSTALLED or if (system) ApplicationInfo.FLAG_SYSTEM else 0
                    sourceDir = (if (system) "/system/app/" else "/data/app/") + "$pkg/base.apk"
                }
            })
            val main = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(main)
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            storage.addStorageStats(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), StorageStats().apply { codeBytes = mb.toLong() shl 20 })
        }
    }

    /** The usage-access setting turned on: the app op is allowed and the usage history (three sessions an app) can be read. */
    private fun grantUsageAccess() {
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        for (a in apps) {
            val last = now - (a[5].toLongOrNull() ?: continue) * day
            for (k in 0..2) {
                // The usage events and yearly stats are added only once access is granted, so
                // before that the shadow holds no usage history at all; on a phone the system
                // records usage whether or not this app may read it.
                usage.addEvent(a[0], last - k * 7 * day - 20 * 60_000, Event.ACTIVITY_RESUMED)
                usage.addEvent(a[0], last - k * 7 * day, Event.ACTIVITY_PAUSED)
            }
            usage.addUsageStats(UsageStatsManager.INTERVAL_YEARLY, UsageStatsBuilder.newBuilder().setPackageName(a[0])
                .setFirstTimeStamp(now - 365 * day).setLastTimeStamp(now).setLastTimeUsed(last).setTotalTimeInForeground(3 * 20 * 60_000).build())
        }
    }

    /** One line telling what the app asked of the system; a shared PNG is kept under target/shared/. */
    fun describe(intent: Intent): String {
        val shared = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        val uri = shared?.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        val kept = uri?.let { File("target/shared/share-${++shares}.png").absoluteFile }
        val failed = kept?.let {
            runCatching {
                kept.parentFile!!.mkdirs()
                app.contentResolver.openInputStream(uri)!!.use { input -> kept.outputStream().use { input.copyTo(it) } }
            }.exceptionOrNull()
        }
        val extras = (shared ?: intent).extras?.let { b -> b.keySet().map { "$it=${@Suppress("DEPRECATION") b.get(it)}" } }.orEmpty()
        return listOfNotNull(intent.action, shared?.action, intent.data ?: intent.`package` ?: intent.component?.packageName, intent.type ?: shared?.type).joinToString(" ") +
            (if (extras.isEmpty()) "" else extras.joinToString(", ", " {", "}")) + (kept?.let { if (failed == null) " kept as $it" else " (not kept: $failed)" } ?: "")
    }

    /** What the system screen does when the person answers it: the result code and data for the app. */
    fun answer(intent: Intent, ok: Boolean): Pair<Int, Intent?> {
        if (!ok) return Activity.RESULT_CANCELED to null
        when (intent.action) {
            Settings.ACTION_USAGE_ACCESS_SETTINGS -> grantUsageAccess()
            Intent.ACTION_DELETE, @Suppress("DEPRECATION") Intent.ACTION_UNINSTALL_PACKAGE -> pm.removePackage(intent.data!!.schemeSpecificPart)
            Intent.ACTION_CREATE_DOCUMENT -> {
                // The picker here shows nothing and hands back a file: URI under target/exports
                // named by EXTRA_TITLE, while the system picker for ACTION_CREATE_DOCUMENT returns
                // a content: document URI.
                val file = File("target/exports", intent.getStringExtra(Intent.EXTRA_TITLE) ?: "export").absoluteFile
                file.parentFile!!.mkdirs()
                return Activity.RESULT_OK to Intent().setData(Uri.fromFile(file))
            }
        }
        return Activity.RESULT_OK to null
    }
}
