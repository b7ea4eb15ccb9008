/*
 * Robolectric tests that drive GraveyardViewModel against a fake device built from shadows: the
 * package manager gets installed packages, the storage stats manager gets sizes, the usage stats
 * manager gets resume/pause event pairs, and the app-op mode for GET_USAGE_STATS gates usage
 * access. phone() builds one fixed five-app device, and each test builds a view model on it and
 * checks the expected uiState. The scan finishes off the test's control, so every check goes
 * through await(), which polls uiState while idling the main looper. The tests cover the
 * permission flow, showing system apps with cached usage, sorting, filtering, search and
 * selection, memorial entries after uninstall, and settings that persist.
 */
package app.reviews

import android.app.AppOpsManager
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.app.usage.UsageEvents.Event
import android.app.usage.UsageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import app.cleanup.ui.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class GraveyardViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Captured once, so every install time and usage time is an offset from the same instant. For
     * example, 300 days ago is now - 300 * 86_400_000 = now - 25_920_000_000 ms.
     */
    private val now = System.currentTimeMillis()
    private val day = 86_400_000L
    private val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))

    /**
     * Sets the mode for this app's own uid and package, which is the usage access the view model
     * checks. MODE_IGNORED here leads to NEED_PERMISSION in the first test.
     */
    private fun allowUsage(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    /**
     * With no granted permission, INTERNET is requested with flag 0, so it is not granted. With a
     * null size no storage stats are added, which is how a.never becomes the one app of unknown
     * size.
     */
    private fun install(pkg: String, label: String, installedDaysAgo: Long, system: Boolean = false, granted: String? = null, size: Long? = null) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            firstInstallTime = now - installedDaysAgo * day
            requestedPermissions = arrayOf(granted ?: "android.permission.INTERNET")
            requestedPermissionsFlags = intArrayOf(if (granted != null) PackageInfo.REQUESTED_PERMISSION_GRANTED else 0)
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg; nonLocalizedLabel = label; sourceDir = "/data/app/$pkg"
                flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
            }
        })
        // Keyed by the default volume, the package and this user, and it fills codeBytes only.
        if (size != null) shadowOf(app.getSystemService(StorageStatsManager::class.java)).addStorageStats(
            StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), StorageStats().apply { codeBytes = size })
    }

    /**
     * Records one session: ACTIVITY_RESUMED at the day mark and ACTIVITY_PAUSED 60_000 ms (one
     * minute) later. The memorial test expects one such session to read as opened once.
     */
    private fun used(pkg: String, daysAgo: Long) = listOf(Event.ACTIVITY_RESUMED to 0L, Event.ACTIVITY_PAUSED to 60_000L).forEach { (type, after) ->
        usage.addEvent(EventBuilder.buildEvent().setPackage(pkg).setTimeStamp(now - daysAgo * day + after).setEventType(type).build())
    }

    /** A dead app with a risky permission and a size, a never-opened one, an app in use, a new one and a system app. */
    private fun phone() {
        // Device: a.dead was last used 120 days ago and has CAMERA granted and 200 MiB. a.never
        // was installed 120 days ago and never used. a.fresh was used 2 days ago. a.new was
        // installed 10 days ago. a.system carries FLAG_SYSTEM. At the default threshold only
        // a.dead and a.never are expected dead.
        allowUsage(AppOpsManager.MODE_ALLOWED)
        install("a.dead", "Beta", 300, granted = "android.permission.CAMERA", size = 200L * 1024 * 1024)
        install("a.never", "Alpha", 120)
        install("a.fresh", "Gamma", 300, size = 1000)
        install("a.new", "Delta", 10, size = 1000)
        install("a.system", "System", 300, system = true, size = 1000)
        used("a.dead", 120)
        used("a.fresh", 2)
    }

    /**
     * Each loop runs the main looper's pending work, then sleeps 5 ms of real time so background
     * work can move on. After 20_000 ms it fails and prints the current state. It returns
     * uiState.value read again once the predicate holds.
     */
    private fun GraveyardViewModel.await(what: (GraveyardUiState) -> Boolean): GraveyardUiState {
        val end = System.currentTimeMillis() + 20_000
        while (!what(uiState.value)) {
            check(System.currentTimeMillis() < end) { "timed out in ${uiState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return uiState.value
    }

    private fun GraveyardViewModel.ready() = await { it.phase == Phase.READY }

    /**
     * Throws if the digest is still null, so call it only on a state that has one.
     */
    private fun GraveyardUiState.dead() = digest!!.apps.map { it.packageName }.toSet()

    @Test
    fun withoutUsageAccessItAsksAndOnReturnScans() {
        allowUsage(AppOpsManager.MODE_IGNORED)
        val vm = GraveyardViewModel(app)
        // The state must first leave CHECKING; without usage access it is expected to settle on
        // NEED_PERMISSION.
        assertEquals(Phase.NEED_PERMISSION, vm.await { it.phase != Phase.CHECKING }.phase)
        // Usage access is granted and the apps are installed only after the view model exists, so
        // the scan below comes from refreshState alone.
        phone()
        val fractions = CopyOnWriteArrayList<Float>()
        // The Unconfined dispatcher runs the collector right where each value is emitted, so no
        // emission is skipped. The list is a CopyOnWriteArrayList because emissions may arrive
        // from other threads.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { vm.uiState.collect { fractions += it.progress.fraction } }
        vm.refreshState()
        val state = vm.ready()
        watch.cancel()
        // Only the ends are checked: progress starts at 0 and finishes at 1, and intermediate
        // fractions may vary.
        assertEquals(listOf(0f, 1f), listOf(fractions.first(), fractions.last()))
        val d = state.digest!!
        assertEquals(setOf("a.dead", "a.never"), state.dead())
        // Traced: deadCount is 2 (a.dead, a.never). totalBytes is 200 * 1024 * 1024 = 209_715_200,
        // from a.dead only. unknownSizeCount is 1 (a.never has no stats). sensitiveCount is 1
        // (a.dead's granted CAMERA). usedCount is 2 (a.dead, a.fresh). installedCount is 4, since
        // a.system is hidden.
        assertEquals(listOf<Any>(2, 200L * 1024 * 1024, 1, 1, 2, 4), listOf(d.deadCount, d.totalBytes, d.unknownSizeCount, d.sensitiveCount, d.usedCount, d.installedCount))
        val never = d.apps.single { it.packageName == "a.never" }
        assertTrue(never.isNeverOpened(now, 180) && !d.apps.single { it.packageName == "a.dead" }.isNeverOpened(now, 180))
        // The granted CAMERA permission is expected to carry this localized label.
        assertEquals(listOf("相机"), d.apps.single { it.packageName == "a.dead" }.permissions.map { it.label })
    }

    @Test
    fun systemAppsShowOnRequestAndCachedUsageIsReusedUntilARescan() {
        phone()
        val vm = GraveyardViewModel(app)
        assertEquals(setOf("a.dead", "a.never"), vm.ready().dead())
        // a.dead gets a session dated today after the first scan. Showing system apps still lists
        // it as dead, so that toggle reuses the usage already read, and installedCount rises to 5.
        used("a.dead", 0)
        vm.setShowSystem(true)
        assertEquals(setOf("a.dead", "a.never", "a.system"), vm.await { it.phase == Phase.READY && it.digest!!.installedCount == 5 }.dead())
        vm.rescan()
        // Only a rescan reads usage again, and then a.dead drops out.
        assertEquals(setOf("a.never", "a.system"), vm.await { it.phase == Phase.READY && "a.dead" !in it.dead() }.dead())
    }

    @Test
    fun sortFilterSearchAndSelectionWorkOnTheVisibleGraves() {
        phone()
        val vm = GraveyardViewModel(app)
        vm.ready()
        fun visible() = vm.uiState.value.visibleEntries().map { it.packageName }
        assertEquals(listOf("a.never", "a.dead"), visible())
        // By size, a.dead (209_715_200 bytes) comes before a.never, which has no size. By name,
        // Alpha (a.never) comes before Beta (a.dead).
        vm.setSort(SortOrder.SIZE); assertEquals(listOf("a.dead", "a.never"), visible())
        vm.setSort(SortOrder.NAME); assertEquals(listOf("a.never", "a.dead"), visible())
        // NO_RECORD keeps the app with no usage events. RISKY keeps the one with a granted CAMERA.
        // LARGE keeps the 200 MiB one.
        vm.setFilter(Filter.NO_RECORD); assertEquals(listOf("a.never"), visible())
        vm.setFilter(Filter.RISKY); assertEquals(listOf("a.dead"), visible())
        vm.setFilter(Filter.LARGE); assertEquals(listOf("a.dead"), visible())
        // " bet " is expected to find "Beta", so the search is trimmed and ignores case.
        vm.setFilter(Filter.ALL); vm.setSearch(" bet "); assertEquals(listOf("a.dead"), visible())
        vm.setSearch("")
        vm.toggleSelect("a.dead"); assertEquals(setOf("a.dead"), vm.uiState.value.selected)
        vm.toggleSelect("a.dead"); assertEquals(emptySet<String>(), vm.uiState.value.selected)
        vm.selectAllVisible()
        assertEquals(setOf("a.dead", "a.never") to true, vm.uiState.value.selected to vm.uiState.value.selectionMode)
        vm.clearSelection()
        assertEquals(emptySet<String>() to false, vm.uiState.value.selected to vm.uiState.value.selectionMode)
    }

    @Test
    fun uninstalledAppsBecomeMemorialEntriesAndClearingEmptiesWordsAndMemorial() {
        phone()
        val vm = GraveyardViewModel(app)
        vm.ready()
        // The row is written through the repository, bypassing saveReview, and uiState is still
        // expected to pick it up.
        runBlocking { vm.repository.save("a.dead", "Beta", "再见了", true, now) }
        assertEquals("再见了", vm.await { "a.dead" in it.reviews }.reviews.getValue("a.dead").review)
        vm.saveReview("a.fresh", "Gamma", "还在用")
        vm.await { "a.fresh" in it.reviews }
        // After a.dead is removed from the package manager, pruneUninstalled is expected to drop
        // it from the results and its words, and to add it to the memorial with isDeleted set.
        // a.fresh's words stay because it is still installed.
        shadowOf(app.packageManager).deletePackage("a.dead")
        vm.pruneUninstalled()
        val state = vm.await { it.memorial.isNotEmpty() && "a.dead" !in it.reviews } // the memorial and the words are two queries: both have moved
        assertTrue("a.dead" !in state.result!!.apps.map { it.packageName } && "a.dead" !in state.reviews)
        val grave = state.memorial.single()
        assertEquals(listOf("a.dead", "再见了", true), listOf(grave.packageName, grave.review, grave.isDeleted))
        assertTrue(grave.epitaph!!.contains("打开过 1 次"))
        // The 5 ms gap gives the second prune a later updatedAt, which the ordering check below
        // relies on.
        Thread.sleep(5)
        shadowOf(app.packageManager).deletePackage("a.never")
        vm.pruneUninstalled()
        val graves = vm.await { it.memorial.size == 2 }.memorial
        // The newest grave comes first. a.never never had words, so its review is empty.
        assertEquals(listOf("a.never" to "", "a.dead" to "再见了"), graves.map { it.packageName to it.review })
        assertTrue(graves[0].epitaph!!.contains("从未打开") && graves[0].updatedAt > grave.updatedAt)
        vm.clearAllReviews()
        vm.await { it.reviews.isEmpty() }
        vm.clearMemorial()
        vm.await { it.memorial.isEmpty() }
    }

    @Test
    fun thresholdAndShowSystemPersistAcrossANewViewModel() {
        phone()
        val vm = GraveyardViewModel(app)
        vm.ready()
        // A one-day threshold adds a.fresh (used 2 days ago) and a.new (installed 10 days ago).
        // a.system stays hidden because system apps are still off.
        vm.setThresholdDays(1)
        assertEquals(setOf("a.dead", "a.never", "a.fresh", "a.new"), vm.uiState.value.dead())
        vm.setShowSystem(true)
        // uiState is read right after construction without await, so the stored settings are
        // expected to be in place at once.
        assertEquals(Settings(1, true), GraveyardViewModel(app).uiState.value.settings)
    }
}
