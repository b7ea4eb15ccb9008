/*
 * Resets the share-card states: the bitmap and the app become null, and the words-left-off and
 * has-words flags become false. Each is written through its MutableState, so composables reading
 * them recompose.
 */
package app.archive;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Closes the share-card sheet (mode 1): clears the card's bitmap, app and flags. */
public final class IconUpdater extends Lambda implements Function0 {
    public final MutableState rawBitmap;
    public final MutableState shareApp;
    public final MutableState wordsLeftOff;
    public final MutableState hasWords;

    public IconUpdater(MutableState rawBitmap, MutableState shareApp, MutableState wordsLeftOff, MutableState hasWords, int mode) {
        super(0);
        this.rawBitmap = rawBitmap;
        this.shareApp = shareApp;
        this.wordsLeftOff = wordsLeftOff;
        this.hasWords = hasWords;
    }

    @Override
    public final Object invoke() {
        // Nothing is checked first, so running this when the states are already clear changes
        // nothing and is harmless to repeat.
        rawBitmap.setValue(null);
        shareApp.setValue(null);
        wordsLeftOff.setValue(false);
        hasWords.setValue(false);
        return Unit.INSTANCE;
    }
}
