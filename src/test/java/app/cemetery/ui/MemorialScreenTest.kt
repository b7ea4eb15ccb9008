/*
 * Composes MemorialScreen with a single AppReview and a close callback. It checks that the title,
 * the count line, the app name and both saved texts appear in the semantics tree, then clicks the
 * back control and expects exactly one close.
 */
package app.cemetery.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.reviews.dao.AppReview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemorialScreenTest {
    /**
     * Searches the view hierarchy depth first and returns the first ViewRootForTest, or null when
     * there is none.
     */
    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    @Test
    fun memorialShowsTheUninstalledAppsWithTheirWordsAndGoesBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var closed = 0
        activity.setContent { MemorialScreen(listOf(AppReview(7, "a.b", "甲", "常用来记账", null, 1, 2, true, "安息吧")), { closed++ }) }
        shadowOf(Looper.getMainLooper()).idle()
        // The unmerged tree keeps each Text on its own node, so texts that a parent would merge
        // are still listed separately.
        val all = nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        val texts = all.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("纪念馆", "它们已经不在了", "共 1 段记录，都只留在这台手机上。", "甲", "安息吧", "常用来记账")))
        // The back control is found by its content description, not by its text.
        all.first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("返回") }.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, closed)
    }
}
