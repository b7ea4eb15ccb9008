/*
 * Composes GraveyardContent and its parts from hand-built GraveyardUiState values in a tall
 * Robolectric activity. Texts are read from the unmerged semantics tree, and taps go through the
 * nearest clickable ancestor. Callbacks append to calls, so each test checks both the rendered
 * text and which callbacks a tap reached. The state builder gives every list the same digest
 * figures, so the summary numbers stay fixed across tests.
 */
package app.graveyard.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.chips.SpinnerIndicator
import app.cleanup.ui.AppRecord
import app.cleanup.ui.Digest
import app.cleanup.ui.Progress
import app.cleanup.ui.ScanResult
import app.cleanup.ui.Settings
import app.cleanup.ui.UsageStats2
import app.reviews.Filter
import app.reviews.GraveyardUiState
import app.reviews.Phase
import app.reviews.SortOrder
import app.theme.AppTypography
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The graveyard grid composed from a real GraveyardUiState, read and tapped through semantics. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp") // tall enough that the lazy grid composes every tombstone and the footer
class GraveyardGridTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val now = System.currentTimeMillis()
    private val day = 86_400_000L
    private val alpha = AppRecord("a.pkg", "Alpha", null, now - 200 * day, 0, null, UsageStats2(0, 0, 0), emptyList(), 0)
    /**
     * 200 shl 20 is 209,715,200, the same figure passed to Digest below. Beta's usage record
     * points 120 days back, and Alpha's is all zero.
     */
    private val beta = AppRecord("b.pkg", "Beta", null, now - 300 * day, 0, 200L shl 20, UsageStats2(3, now - 120 * day, 60_000), emptyList(), 0)
    private val calls = mutableListOf<Any?>()

    /**
     * Only the app list, the selection, the mode and the query vary. The digest always reports the
     * list size, 200 shl 20 bytes and the counts 1, 0, 3 and 5.
     */
    private fun state(apps: List<AppRecord>, selectionMode: Boolean = false, selected: Set<String> = emptySet(), query: String = "") = GraveyardUiState(Phase.READY,
        Progress.INITIAL, ScanResult(apps, now, 180), Digest(apps, apps.size, 200L shl 20, 1, 0, 3, 5), Settings(90, false), selected, selectionMode,
        SortOrder.IDLE_DAYS, Filter.ALL, query, null, false, false, emptyMap(), emptyList(), null, false, 0, null)
    /**
     * Beta is listed before Alpha here, yet the grid is expected to show Alpha first.
     */
    private val shown = mutableStateOf(state(listOf(beta, alpha)))

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun show(content: @Composable () -> Unit) { activity.setContent(content = content); idle() }
    /** The grid on [shown]; a toggle or a search is recorded and written back into it as the view model would. */
    private fun grid() = show {
        GraveyardUtils.GraveyardContent(shown.value, { calls += "detail" to it },
            { calls += "toggle" to it; shown.value = shown.value.run { state(result!!.apps, selectionMode, selected + it as String, searchQuery) } },
            { calls += "clear" }, { calls += "all" }, { calls += "settings" }, { calls += "memorial" }, { calls += "pruned" }, { calls += "rescan" },
            { calls += it }, { calls += it }, { calls += "search" to it; shown.value = shown.value.run { state(result!!.apps, selectionMode, selected, it as String) } },
            { calls += "start" }, null, currentComposer, 0, 0)
    }
    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }
    /**
     * A node's label is its texts plus its content descriptions, so icon buttons can be tapped by
     * their description.
     */
    private fun SemanticsNode.label() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    private fun tap(label: String) {
        val node = nodes().first { label in it.label() }
        // Walks up from the matched node to the first parent with OnClick, since the text may sit
        // in a child of the clickable element.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    @Test
    fun gridShowsHeaderSummaryATombstonePerDeadAppAndFooterAndItsTapsReachTheViewModel() {
        grid()
        val shown = texts()
        // The first eleven texts form the header and the summary, where 209,715,200 bytes appear
        // as about 210 MB.
        assertEquals(listOf("应用墓园", "纪念馆", "2", "个", "超过 90 天没打开", "约 210", "MB", "占用的空间（1 个未知）", "0", "个", "仍握着敏感权限"), shown.take(11))
        assertTrue(shown.toString(), shown.containsAll(listOf("清点到 5 个应用 · 3 个还在用", "墓园 · 2 座墓碑")))
        // The last five texts minus the footer are the two tombstones. Beta's use 120 days back
        // reads as 4 months, and Alpha's empty usage reads as no record.
        assertEquals(listOf("Alpha", "无使用记录", "Beta", "已经 4 个月没有打开"), shown.takeLast(5).dropLast(1))
        // Only the footer's shape is checked, because the scan time comes from the real clock.
        assertTrue(shown.last(), shown.last().matches(Regex("清点于 \\d+ 月 \\d+ 日 \\d\\d:\\d\\d · 未使用判定 90 天")))
        tap("Beta")
        tap("⇅ 最久没打开")
        tap("有敏感权限")
        // The sort and filter callbacks pass their new value through unchanged, so tapping the
        // sort chip yields SortOrder.SIZE and tapping the filter chip yields Filter.RISKY.
        assertEquals(listOf("detail" to beta, SortOrder.SIZE, Filter.RISKY), calls)
    }

    @Test
    fun inSelectionModeATapTogglesTheTombstoneAndTheBarCountsIt() {
        shown.value = state(listOf(beta, alpha), selectionMode = true)
        grid()
        assertTrue("点选要送别的墓碑" in texts())
        tap("Alpha")
        assertEquals(listOf<Any?>("toggle" to "a.pkg"), calls)
        // The toggle callback wrote a.pkg back into shown, so the recomposed bar counts one
        // selection.
        assertTrue(texts().toString(), "已选 1 座" in texts())
    }

    @Test
    fun searchBarPassesTypedTextOnAndItsCancelClosesIt() {
        grid()
        tap("搜索")
        // Typing is simulated with the SetText action of the first editable node that the search
        // tap revealed.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("bet"))
        idle()
        tap("取消")
        // Cancelling sends an empty query, which the recorder also writes back into shown.
        assertEquals(listOf("search" to "bet", "search" to ""), calls)
        assertTrue(nodes().none { SemanticsActions.SetText in it.config })
    }

    @Test
    fun withNoDeadAppsTheEmptyGraveyardOffersARescan() {
        // The app list is empty while the digest still reports 5 counted apps, and the empty
        // message quotes that count.
        shown.value = state(emptyList())
        grid()
        assertTrue(texts().toString(), texts().containsAll(listOf("你的墓园空空如也。\n这很好。", "清点到的 5 个应用里，过去 90 天内都至少被打开过一次。")))
        tap("重新清点")
        assertEquals(listOf<Any?>("rescan"), calls)
    }

    @Test
    fun theSummaryNumberKeepsTheModifierItIsGivenAcrossRecompositions() {
        val tag = mutableStateOf("first")
        val tags = { nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) } }
        // The spinner gets a test tag taken from state, so changing the tag checks that
        // recomposition picks up the new modifier.
        show { SpinnerIndicator.Spinner(5f, AppTypography.display, Color.Black.value.toLong(), Modifier.testTag(tag.value), 0, { _: Any? -> "5" }, currentComposer, 0) }
        assertEquals(listOf("first"), tags())
        tag.value = "second"
        idle()
        assertEquals(listOf("second"), tags())
    }

    @Test
    fun scanProgressShowsTheStageAndThePercentage() {
        ShadowChoreographer.setPaused(true) // frames then come only as idleFor moves the clock; unpaused, the endless ring spins the looper forever
        try {
            show { GraveyardUtils.ScanProgress(Progress("正在读取使用记录", 0.42f), 0, null, currentComposer, 0) }
            assertEquals(listOf("42", "正在读取使用记录", "正在读取过去 180 天的应用切换记录"), texts())
        } finally { // the ring ends and its last frame runs, else Compose's shared frame dispatch stays stuck for the tests after
            show {}
            ShadowChoreographer.setPaused(false)
        }
    }
}
