package app.archive

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cleanup.ui.AppRecord
import app.reviews.GraveyardUiState
import app.usage.OfficialAppFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordLoader(
    private val request: AppRecord,
    private val recordsState: State<GraveyardUiState>,
    private val context: Context,
    private val existsFlag: MutableState<Boolean>,
    private val foundFlag: MutableState<Boolean>,
    private val requestState: MutableState<AppRecord?>,
    private val bitmapState: MutableState<Bitmap?>,
) {
    suspend operator fun invoke() {
        val currentRecords = recordsState.value
        val record = currentRecords.reviews[request.packageName]
        val review = record?.review
        // A record whose review the filter matches is left off the card.
        val visibleRecord = when {
            // A missing or blank review keeps the record, so the filter only ever sees non-blank
            // text.
            review.isNullOrBlank() -> record
            OfficialAppFilter.shouldHideReviewInSystemReading(review) -> null
            else -> record
        }
        // Rendering runs on Dispatchers.Default, and all four states are set only after the bitmap
        // is ready.
        val bitmap = withContext(Dispatchers.Default) {
            ShareCardRenderer.createBitmap(context, request, visibleRecord)
        }
        // Set when a record exists but was left off the card.
        existsFlag.value = record != null && visibleRecord == null
        // True whenever a record exists, whether or not it was left off the card.
        foundFlag.value = record != null
        requestState.value = request
        bitmapState.value = bitmap
    }
}
