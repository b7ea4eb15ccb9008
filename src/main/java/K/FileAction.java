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
    public final MutableState appState;
    public final Context context;
    public final Bitmap bitmap;
    public final MutableState bitmapState;
    public final MutableState hiddenState;
    public final MutableState foundState;

    public FileAction(MutableState appState, AnimatedVisibilityScope scope, Context context, Bitmap bitmap,
            MutableState bitmapState, MutableState hiddenState, MutableState foundState) {
        super(0);
        this.appState = appState;
        this.context = context;
        this.bitmap = bitmap;
        this.bitmapState = bitmapState;
        this.hiddenState = hiddenState;
        this.foundState = foundState;
    }

    @Override
    public final Object invoke() {
        try {
            GraveyardUtils.shareBitmap(context, bitmap, (AppRecord) appState.getValue());
        } catch (FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return new IconUpdater(bitmapState, appState, hiddenState, foundState, 1).invoke();
    }
}
