/*
 * Acts as a no-argument callback. For apps that OfficialAppFilter.isExcludedApp reports as
 * excluded, it starts a RecordLoader coroutine in the given scope with the shared UI and
 * share-card states; for any other app it does nothing. It returns as soon as the coroutine is
 * launched, without waiting for it to finish.
 */
package app.archive;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.cleanup.ui.AppRecord;
import app.usage.OfficialAppFilter;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class PackageDetailLoader extends Lambda implements Function0 {
    public final AppRecord app;
    public final CoroutineScope scope;
    public final State uiState;
    public final Context context;
    public final MutableState wordsLeftOff;
    public final MutableState hasWords;
    public final MutableState shareApp;
    public final MutableState rawBitmap;

    public PackageDetailLoader(AppRecord app, CoroutineScope scope, State uiState, Context context,
            MutableState wordsLeftOff, MutableState hasWords, MutableState shareApp, MutableState rawBitmap) {
        super(0);
        this.app = app;
        this.scope = scope;
        this.uiState = uiState;
        this.context = context;
        this.wordsLeftOff = wordsLeftOff;
        this.hasWords = hasWords;
        this.shareApp = shareApp;
        this.rawBitmap = rawBitmap;
    }

    @Override
    public final Object invoke() {
        if (OfficialAppFilter.isExcludedApp(this.app)) {
            RecordLoader loader = new RecordLoader(this.app, this.uiState, this.context, this.wordsLeftOff, this.hasWords, this.shareApp, this.rawBitmap);
            // The launch adds nothing to the scope's own context and starts with the default start
            // mode. The lambda ignores its scope argument and drives loader with the coroutine's
            // continuation.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> loader.invoke(continuation));
        }
        return Unit.INSTANCE;
    }
}
