/*
 * Shares the card bitmap for the app held in shareApp through GraveyardUtils. After a successful
 * share it clears the share-card state by running an IconUpdater over the same four MutableStates
 * and returns that call's result.
 */
package K;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileNotFoundException;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.MutableState;

import app.archive.IconUpdater;
import app.cleanup.ui.AppRecord;
import app.graveyard.ui.GraveyardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The share-card sheet's share action: hands the PNG to the system share sheet, then closes the sheet. */
public final class FileAction extends Lambda implements Function0 {
    public final MutableState shareApp;
    public final Context context;
    public final Bitmap bitmap;
    public final MutableState rawBitmap;
    public final MutableState wordsLeftOff;
    public final MutableState hasWords;

    public FileAction(MutableState shareApp, AnimatedVisibilityScope scope, Context context, Bitmap bitmap,
            MutableState rawBitmap, MutableState wordsLeftOff, MutableState hasWords) {
        super(0);
        this.shareApp = shareApp;
        this.context = context;
        this.bitmap = bitmap;
        this.rawBitmap = rawBitmap;
        this.wordsLeftOff = wordsLeftOff;
        this.hasWords = hasWords;
    }

    @Override
    public final Object invoke() {
        // A FileNotFoundException is rethrown unchecked, so the clearing step below never runs and
        // the sheet's states keep their values when sharing fails.
        try {
            GraveyardUtils.shareBitmap(context, bitmap, (AppRecord) shareApp.getValue());
        } catch (FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Mode 1 nulls the bitmap and app and sets both flags false, using the same MutableState
        // objects the sheet reads.
        return new IconUpdater(rawBitmap, shareApp, wordsLeftOff, hasWords, 1).invoke();
    }
}
