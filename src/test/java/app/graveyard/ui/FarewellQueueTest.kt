/*
 * Composes GraveyardContent in selection mode with two selected packages, taps the farewell
 * button, then answers each uninstall request the shadow activity records. It checks that requests
 * go out one at a time and in selection order, with a progress line that counts the finished ones,
 * and that the prune callback fires once at the end.
 */
package app.graveyard.ui

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.cleanup.ui.Digest
import app.cleanup.ui.Progress
import app.cleanup.ui.ScanResult
import app.cleanup.ui.Settings
import app.reviews.Filter
import app.reviews.GraveyardUiState
import app.reviews.Phase
import app.reviews.SortOrder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FarewellQueueTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Each idle moves the clock forward one second, so delayed and animated work runs, not only
     * queued tasks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
    }
    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun farewellUninstallsTheSelectionOneByOneThenPrunesTheList() {
        // linkedSetOf keeps a.pkg before b.pkg, which fixes the order the uninstalls are expected
        // in.
        val state = GraveyardUiState(Phase.READY, Progress.INITIAL, ScanResult(emptyList(), 0, 180), Digest(emptyList(), 2, 0, 0, 0, 7, 9),
            Settings(90, false), linkedSetOf("a.pkg", "b.pkg"), true, SortOrder.IDLE_DAYS, Filter.ALL, "", null, false, false, emptyMap(), emptyList(), null, false, 0, null)
        var pruned = 0
        val none = {}
        val none1 = { _: Any? -> }
        activity.setContent {
            // Only the eighth callback counts calls; every other slot gets a no-op.
            GraveyardUtils.GraveyardContent(state, none1, none1, none, none, none, none, { pruned++ }, none, none1, none1, none1, none, null, currentComposer, 0, 0)
        }
        idle()
        nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "送别" } && SemanticsActions.OnClick in node.config }
            .config[SemanticsActions.OnClick].action!!()
        idle()
        val shadow = shadowOf(activity)
        // Each round reads the next pending DELETE request together with the progress text shown
        // at that moment, then replies RESULT_OK so the next request starts.
        val asked = (1..2).map {
            val next = shadow.nextStartedActivityForResult
            val line = "${next.intent.action} ${next.intent.data} ${texts().first { it.startsWith("正在送别") }}"
            shadow.receiveResult(next.intent, Activity.RESULT_OK, null)
            idle()
            line
        }
        assertEquals(listOf("android.intent.action.DELETE package:a.pkg 正在送别 0 / 2", "android.intent.action.DELETE package:b.pkg 正在送别 1 / 2"), asked)
        // Null here means no third request was started after the two answers.
        assertNull(shadow.nextStartedActivityForResult)
        // Pruning happens once for the whole queue, not once per app.
        assertEquals(1, pruned)
    }
}
