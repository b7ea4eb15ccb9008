/*
 * Robolectric tests compose the archive screens in a real ComponentActivity and drive them through
 * the semantics tree: text is read from Text properties, and taps run a node's OnClick action
 * directly. Each setContent or tap is followed by idling the main looper, so recomposition and
 * posted work settle before the asserts. Results are checked on the view model's state, on intents
 * the shadow activity recorded, on inputs caught by stub launchers, and on toasts.
 */
package app.archive

import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import app.cleanup.ui.AppRecord
import app.cleanup.ui.UsageStats2
import app.graveyard.ui.GraveyardUtils
import app.reviews.GraveyardViewModel
import app.reviews.Phase
import app.reviews.copy
import com.lovefc.appgraveyard.GraveyardRoot
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ArchiveScreensTest {
    /**
     * JUnit makes a fresh instance for each test, so every test gets its own set-up activity and a
     * view model scoped to that activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val vm = ViewModelProvider(activity)[GraveyardViewModel::class.java]
    private val alpha = AppRecord("a.pkg", "Alpha", null, 0, 0, null, UsageStats2(0, 0, 0), emptyList(), 0)
    /**
     * Every input passed to a launcher made by launcher() is added here in order, and no result is
     * ever sent back.
     */
    private val asked = mutableListOf<Any>()

    private fun <I> launcher(contract: ActivityResultContract<I, *>) = object : ActivityResultLauncher<I>() {
        override fun launch(input: I, options: ActivityOptionsCompat?) { asked += input as Any }
        override fun unregister() {}
        override val contract = contract
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun show(content: @Composable () -> Unit) { activity.setContent(content = content); idle() }
    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Reaches the Compose view root as the first child of the first child of the content view.
        // A different view nesting fails here with a cast or null error.
        return all(((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
    }
    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    private fun tap(label: String) {
        // Needs an exact text match and an OnClick action on the same merged node. The first such
        // node is clicked, and no match throws NoSuchElementException.
        nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && SemanticsActions.OnClick in node.config }
            .config[SemanticsActions.OnClick].action!!()
        idle()
    }
    /**
     * Sets the usage-stats app-op mode for this app's uid and package on the shadow AppOpsManager,
     * which is how usage access is granted or denied in these tests.
     */
    private fun usage(mode: Int) = shadowOf(activity.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.packageName, mode)
    /**
     * GraveyardScreenContent returns a composable lambda, which is invoked by hand with the
     * current phase and composer.
     */
    private fun phases() = show { val state = vm.uiState.collectAsState(); GraveyardScreenContent(vm, activity, vm.usageAccess, state, 0).invoke(state.value.phase, currentComposer, 0) }

    @Test
    fun permissionScreenOpensTheSettingAndChecksAgain() {
        // With the default mode counted as not granted, refreshState brings up the permission
        // screen with its enable button.
        usage(AppOpsManager.MODE_DEFAULT)
        vm.refreshState()
        phases()
        tap("去开启")
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        usage(AppOpsManager.MODE_ALLOWED)
        tap("我已开启，重新检查")
        assertNotEquals(Phase.NEED_PERMISSION, vm.uiState.value.phase)
    }

    @Test
    fun errorScreenShowsTheMessageAndScansAgain() {
        // The error phase and message are written straight into vm.state, without running a scan.
        vm.state.value = vm.state.value.copy(phase = Phase.ERROR, error = "读不到使用记录")
        phases()
        assertEquals(true, "读不到使用记录" in texts())
        tap("重试")
        assertNotEquals(Phase.ERROR, vm.uiState.value.phase)
    }

    @Test
    fun settingsSheetSetsTheThresholdAndAsksWhereToExport() {
        val export = launcher(ActivityResultContracts.CreateDocument("text/markdown"))
        // AnimatedVisibility(true) supplies the AnimatedVisibilityScope that the returned lambda
        // takes as its receiver.
        show { val state = vm.uiState.collectAsState(); AnimatedVisibility(true) { GraveyardScreenContent(vm, mutableStateOf(true), state, export).invoke(this, currentComposer, 0) } }
        tap("60 天")
        assertEquals(60, vm.uiState.value.settings.thresholdDays)
        tap("导出全部碑文（Markdown）")
        // The input to CreateDocument is the suggested file name, so the export tap asked for
        // exactly one document with this name.
        assertEquals(listOf<Any>("应用墓园碑文.md"), asked)
    }

    @Test
    fun aFailedExportShowsWhyInAToast() {
        vm.openSettings()
        show { GraveyardRoot(vm) }
        tap("导出全部碑文（Markdown）")
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(activity.cacheDir))) // a folder, not a file
        // Polls up to 2000 times, idling and sleeping 5 ms each round, so at most about 10 s,
        // until the first toast appears.
        repeat(2000) { if (ShadowToast.shownToastCount() == 0) { idle(); Thread.sleep(5) } }
        // The toast must be the path followed by (Is a directory), the message the JVM gives when
        // a directory is opened as a file for writing.
        assertEquals("${activity.cacheDir} (Is a directory)", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun detailCardOpensTheAppAndItsSystemPage() {
        // Installing the package and a launcher activity lets the open action resolve a launch
        // intent for a.pkg.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "a.pkg"; applicationInfo = ApplicationInfo().apply { packageName = "a.pkg" } })
        shadowOf(activity.packageManager).addActivityIfNotPresent(ComponentName("a.pkg", "a.pkg.Main"))
        shadowOf(activity.packageManager).addIntentFilterForActivity(ComponentName("a.pkg", "a.pkg.Main"), IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val uninstall = launcher(ActivityResultContracts.StartActivityForResult())
        show {
            val state = vm.uiState.collectAsState()
            val scope = rememberCoroutineScope()
            AnimatedVisibility(true) {
                DetailCardContent(mutableStateOf(alpha), vm, state, scope, activity, mutableStateOf(false), mutableStateOf(false), mutableStateOf(null), mutableStateOf(null), uninstall)
                    .invoke(this, currentComposer, 0)
            }
        }
        tap("打开")
        assertEquals(ComponentName("a.pkg", "a.pkg.Main"), shadowOf(activity).nextStartedActivity.component)
        tap("应用信息")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:a.pkg", shadowOf(activity).nextStartedActivity.let { it.action to it.dataString })
    }

    @Test
    fun shareCardIsDrawnWithTheWordsUnlessTheFilterLeavesThemOff() {
        val beta = AppRecord("b.pkg", "Beta", null, 0, 0, null, UsageStats2(0, 0, 0), emptyList(), 0)
        runBlocking { vm.repository.save("a.pkg", "Alpha", "rest well", true, 1_000); vm.repository.save("b.pkg", "Beta", "国家队", true, 1_000) }
        // Waits up to about 10 s until both saved reviews reach uiState, because the loader reads
        // a snapshot of that state.
        repeat(2000) { if (vm.uiState.value.reviews.size < 2) { idle(); Thread.sleep(5) } }
        val cards = listOf(alpha, beta).map { app ->
            val states = listOf(mutableStateOf(true), mutableStateOf(false), mutableStateOf<AppRecord?>(null), mutableStateOf<Bitmap?>(null))
            // The loader runs inside runBlocking with its scope and writes its results into the
            // four states.
            runBlocking { PackageDetailLoader(app, this, mutableStateOf(vm.uiState.value), activity, states[0], states[1], states[2], states[3]).invoke() }
            states.map { it.value }.let { (left, found, shown, bitmap) -> listOf(left, found, shown, (bitmap as Bitmap).width to bitmap.height) }
        }
        // Both apps are found and drawn at 1080 by 1440. The only difference is the first state:
        // false for Alpha and true for Beta.
        assertEquals(listOf(listOf(false, true, alpha, 1080 to 1440), listOf(true, true, beta, 1080 to 1440)), cards)
        assertNotNull(GraveyardUtils.cachedTypeface)
    }
}
