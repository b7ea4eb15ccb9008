/*
 * Checks that ArchiveExporter rewrites the target file with the live reviews first and the removed
 * ones after them, each group under its own heading.
 */
package app.archive

import android.net.Uri
import app.reviews.GraveyardViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ArchiveExporterTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun exportReplacesTheFileWithLiveThenDeletedWords() {
        val vm = GraveyardViewModel(app)
        // The file starts with 8,000 characters of filler, so a shorter export that leaves bytes
        // behind would still contain old.
        val file = File(app.cacheDir, "words.md").apply { writeText("old ".repeat(2000)) }
        runBlocking {
            vm.repository.save("a.pkg", "Alpha", "still here", true, 1_000)
            vm.repository.put("b.pkg", "Beta", "gone now", 2_000)
            ArchiveExporter(vm, app, Uri.fromFile(file))()
        }
        val text = file.readText()
        // Each marker is mapped to its first index. If the list equals its sorted copy, the
        // markers appear in this order, and if it holds no -1, every marker was written.
        val order = listOf("## 还在手机上的", "### Alpha", "> still here", "## 已送别的", "### Beta", "*gone now*").map { text.indexOf(it) }
        assertEquals(order.sorted(), order)
        assertEquals(-1, order.indexOf(-1))
        assertEquals(false, text.contains("old "))
    }
}
