/*
 * Draws the share-card sheet in an AnimatedVisibility block once shownBitmap holds a bitmap. The
 * title is the name of the app in shareApp, or an empty string when none is set. The wordsLeftOff
 * and hasWords states are read as flags for the sheet. They are also handed, together with
 * rawBitmap and shareApp, to the dismiss and file callbacks, so those callbacks can change the
 * same states the sheet was drawn from.
 */
package app.archive;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.cleanup.ui.AppRecord;
import app.cleanup.ui.ShareCardSheetKt;

import K.FileAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * AnimatedVisibility content for the share-card sheet, drawn only once a card bitmap exists.
 */
public final class DetailIconContent extends Lambda implements Function3 {
    public final MutableState shownBitmap;
    public final MutableState shareApp;
    public final MutableState wordsLeftOff;
    public final MutableState hasWords;
    public final MutableState rawBitmap;
    public final Context context;

    public DetailIconContent(MutableState shownBitmap, MutableState shareApp, MutableState wordsLeftOff, MutableState hasWords,
            MutableState rawBitmap, Context context) {
        super(3);
        this.shownBitmap = shownBitmap;
        this.shareApp = shareApp;
        this.wordsLeftOff = wordsLeftOff;
        this.hasWords = hasWords;
        this.rawBitmap = rawBitmap;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        Bitmap bitmap = (Bitmap) this.shownBitmap.getValue();
        if (bitmap != null) {
            MutableState shareApp = this.shareApp;
            AppRecord app = (AppRecord) shareApp.getValue();
            String appName;
            if (app != null) {
                appName = app.appName;
            } else {
                appName = null;
            }
            // The title falls back to empty both when shareApp holds no app and when that app's
            // appName is null.
            String title = appName;
            if (title == null) {
                title = "";
            }
            MutableState wordsLeftOff = this.wordsLeftOff;
            // These casts assume both states hold a non-null Boolean; a null value would throw on
            // unboxing.
            boolean wordsLeftOffFlag = ((Boolean) wordsLeftOff.getValue()).booleanValue();
            MutableState hasWords = this.hasWords;
            boolean hasWordsFlag = ((Boolean) hasWords.getValue()).booleanValue();
            // The replaceable group gives the remembered dismiss callback a stable slot, so
            // IconUpdater keeps the state objects it captured when it was first built.
            composer.startReplaceableGroup(-1371725014);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState rawBitmap = this.rawBitmap;
            // IconUpdater is built only when composer.rememberedValue() returns the Composer.Empty marker, and is then
            // passed to composer.updateRememberedValue. Otherwise the object returned by rememberedValue is reused unchanged.
            if (rememberedValue == empty) {
                rememberedValue = new IconUpdater(rawBitmap, shareApp, wordsLeftOff, hasWords, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onDismiss = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            ShareCardSheetKt.ShareCardSheet(
                bitmap, title, onDismiss, new FileAction(shareApp, visibilityScope, this.context, bitmap, rawBitmap, wordsLeftOff, hasWords), null, wordsLeftOffFlag, hasWordsFlag, composer, 392);
        }
        return Unit.INSTANCE;
    }
}
