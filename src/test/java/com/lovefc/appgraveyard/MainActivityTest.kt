package com.lovefc.appgraveyard

import android.app.AppOpsManager
import android.app.usage.UsageEvents.Event
import android.app.usage.UsageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.os.Process
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** Through MainActivity: usage access asked, granted, the graveyard shown; a new threshold kept by a new activity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val now = System.currentTimeMillis()
    private val day = 86_400_000L
    private var controller = Robolectric.buildActivity(MainActivity::class.java)

    private fun install(pkg: String, label: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg; firstInstallTime = now - 300 * day
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; sourceDir = "/data/app/$pkg" }
    })
    private fun used(pkg: String, daysAgo: Long) = listOf(Event.ACTIVITY_RESUMED to 0L, Event.ACTIVITY_PAUSED to 60_000L).forEach { (type, after) ->
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent(pkg, now - daysAgo * day + after, type)
    }
    private fun usage(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return root(controller.get().window.decorView)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
    }
    private fun labels(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    private fun texts() = nodes().flatMap { labels(it) }

    /** Runs the looper in short steps (the scan works off the main thread) until the text shows. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun await(text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (text !in texts()) {
            check(System.currentTimeMillis() < end) { "no \"$text\" in ${texts()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            root(controller.get().window.decorView)?.measureAndLayoutForTest() // paused, the view traversals wait; the lazy grid places its items here
        }
    }
    private fun tap(label: String) {
        val node = nodes().first { label in labels(it) }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    /** Tests before this one in the JVM may leave the app's prefs (usage cache, threshold), the view-model factory that holds
     *  their application and Compose's shared main dispatcher waiting on a frame their reset looper dropped: start from clean
     *  prefs, with view models built on this test's application, and post that frame again. */
    private fun freshStart() {
        app.getSharedPreferences("graveyard", 0).edit().clear().commit()
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val frame = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(main)
        main.choreographer.postFrameCallback(frame as Choreographer.FrameCallback)
        Handler(Looper.getMainLooper()).post(frame as Runnable)
    }

    @Test
    fun permissionThenGraveyardThenANewThresholdThatANewActivityKeeps() {
        ShadowChoreographer.setPaused(true) // the scan screen's endless ring: frames only as the clock moves
        try {
            freshStart()
            install("a.dead", "Dead"); install("a.mid", "Mid"); install("a.fresh", "Fresh")
            usage(AppOpsManager.MODE_IGNORED)
            controller.setup()
            await("去开启")
            usage(AppOpsManager.MODE_ALLOWED)
            used("a.dead", 120); used("a.mid", 40); used("a.fresh", 3)
            controller.pause().resume()
            await("Dead")
            assertFalse(texts().toString(), "Mid" in texts() || "Fresh" in texts())
            tap("设置")
            await("30 天")
            tap("30 天")
            await("Mid")
            controller.pause().stop().destroy() // a new activity (ActivityController.recreate fails here in windowFocusChanged: no view root yet)
            controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            await("超过 30 天没打开")
            assertFalse(texts().toString(), "Mid" !in texts() || "Fresh" in texts())
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            ShadowChoreographer.setPaused(false)
        }
    }
}
