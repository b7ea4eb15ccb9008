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
    private val app: AppRecord,
    private val uiState: State<GraveyardUiState>,
    private val context: Context,
    private val wordsLeftOff: MutableState<Boolean>,
    private val hasWords: MutableState<Boolean>,
    private val shareApp: MutableState<AppRecord?>,
    private val rawBitmap: MutableState<Bitmap?>,
) {
    suspend operator fun invoke() {
        val currentState = uiState.value
        val savedReview = currentState.reviews[app.packageName]
        val words = savedReview?.review
        // A review whose words the filter matches is left off the card.
        val cardReview = when {
            // Missing or blank words keep the saved review, so the filter only ever sees non-blank
            // text.
            words.isNullOrBlank() -> savedReview
            OfficialAppFilter.shouldHideReviewInSystemReading(words) -> null
            else -> savedReview
        }
        // Rendering runs on Dispatchers.Default, and all four states are set only after the bitmap
        // is ready.
        val bitmap = withContext(Dispatchers.Default) {
            ShareCardRenderer.createBitmap(context, app, cardReview)
        }
        // Set when a review exists but was left off the card.
        wordsLeftOff.value = savedReview != null && cardReview == null
        // True whenever a review exists, whether or not it was left off the card.
        hasWords.value = savedReview != null
        shareApp.value = app
        rawBitmap.value = bitmap
    }
}
