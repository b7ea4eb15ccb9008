package app.reviews

import app.cleanup.ui.AppRecord
import app.cleanup.ui.Digest
import app.cleanup.ui.Progress
import app.cleanup.ui.ScanResult

/** Named-argument copy for the Kotlin jobs; the fields not named keep their values. */
internal fun GraveyardUiState.copy(
    phase: Phase = this.phase, progress: Progress = this.progress, result: ScanResult? = this.result,
    digest: Digest? = this.digest, selected: Set<String> = this.selected, selectionMode: Boolean = this.selectionMode,
    detail: AppRecord? = this.detail, error: String? = this.error,
) = GraveyardUiState(phase, progress, result, digest, settings, selected, selectionMode, sort, filter, searchQuery, detail,
    showSettings, showMemorial, reviews, memorial, leaveWordPrompt, leaveWordWriteNext, focusReviewRequest, error)
