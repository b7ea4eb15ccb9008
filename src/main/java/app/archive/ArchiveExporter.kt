/*
 * Reads every review once off the main thread, splits the list by isDeleted, builds the whole
 * Markdown text in memory, and only then writes it to the chosen document, so nothing is written
 * if building fails.
 */
package app.archive

import android.content.Context
import android.net.Uri
import app.reviews.GraveyardViewModel
import app.reviews.observeAllReviews
import app.usage.MarkdownWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exports every record, live and deleted, as one Markdown file written to [uri].
 */
class ArchiveExporter(
    private val viewModel: GraveyardViewModel,
    private val context: Context,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        // The list is read once, so the file is one snapshot and later changes are not
        // exported.
        val reviews = withContext(Dispatchers.IO) { viewModel.observeAllReviews() }
        val exportedAt = System.currentTimeMillis()
        // Each record lands in exactly one of the two lists and keeps its snapshot order; for 5
        // records with 3 deleted, the summary line reports 5, 2 and 3.
        val liveRecords = reviews.filter { !it.isDeleted }
        val deletedRecords = reviews.filter { it.isDeleted }

        val content = StringBuilder().apply {
            appendLine("# 应用墓园 · 碑文存档")
            appendLine()
            appendLine("导出于 ${MarkdownWriter.formatTimestamp(exportedAt)}。")
            appendLine("共 ${reviews.size} 条记录：还在手机上的 ${liveRecords.size} 条，已送别的 ${deletedRecords.size} 条。")
            appendLine()
            appendLine("---")
            appendLine()
            // An empty snapshot gets a placeholder line and no footer; otherwise a section heading
            // appears only when its list is non-empty.
            if (reviews.isEmpty()) {
                appendLine("这里还没有任何记录。")
                appendLine()
            } else {
                if (liveRecords.isNotEmpty()) {
                    appendLine("## 还在手机上的")
                    appendLine()
                    liveRecords.forEach { MarkdownWriter.appendMarkdownEntry(this, it) }
                }
                if (deletedRecords.isNotEmpty()) {
                    appendLine("## 已送别的")
                    appendLine()
                    deletedRecords.forEach { MarkdownWriter.appendMarkdownEntry(this, it) }
                }
                appendLine("---")
                appendLine()
                appendLine("由「应用墓园」导出。这份文件在你自己选的位置，不在任何服务器上。")
            }
        }.toString()

        withContext(Dispatchers.IO) {
            // Mode wt truncates any existing content; a null stream makes error throw
            // IllegalStateException to the caller.
            context.contentResolver.openOutputStream(uri, "wt")?.use { output ->
                output.bufferedWriter().use { writer -> writer.write(content) }
            } ?: error("无法写入这个位置，换一个文件夹试试")
        }
    }
}
