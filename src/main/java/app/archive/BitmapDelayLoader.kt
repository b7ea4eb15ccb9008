/*
 * Copies a ready bitmap into the target at once; when the source is empty, it waits 420 ms before
 * clearing the target, unless cancelled first.
 */
package app.archive

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class BitmapDelayLoader(
    private val source: State<Bitmap?>,
    private val target: MutableState<Bitmap?>,
) {
    suspend operator fun invoke() {
        if (source.value != null) {
            target.value = source.value
        } else {
            delay(420)
            target.value = null
        }
    }
}
