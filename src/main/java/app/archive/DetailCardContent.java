/*
 * Renders the detail card inside an AnimatedVisibility block for whichever app the detailApp state
 * holds. It reads the lookback days, that app's saved review and the focus-review request from the
 * current GraveyardUiState. Each DetailCard callback is a separate object, built again on every
 * recomposition. All of them are bound to the same app, view model, coroutine scope and shared
 * share-card states, so the card's buttons act on the app shown when the card was composed.
 */
package app.archive;

import A.DismissAction;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.cleanup.ui.AppRecord;
import app.cleanup.ui.ScanResult;
import app.reviews.GraveyardUiState;
import app.reviews.GraveyardViewModel;
import app.reviews.dao.AppReview;

import K.DetailAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.cemetery.ui.DetailCardKt;

/**
 * AnimatedVisibility content for the detail card. It builds one callback per action, all bound to
 * the app currently held in detailApp.
 */
public final class DetailCardContent extends Lambda implements Function3 {
    public final MutableState detailApp;
    public final GraveyardViewModel viewModel;
    public final State uiState;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState wordsLeftOff;
    public final MutableState hasWords;
    public final MutableState shareApp;
    public final MutableState rawBitmap;
    /**
     * Passed to DetailStateUpdater and DetailAction. DetailStateUpdater in mode 0 forwards it to
     * Uninstaller.request when the app has a saved review.
     */
    public final ActivityResultLauncher uninstallLauncher;

    public DetailCardContent(MutableState detailApp, GraveyardViewModel viewModel, State uiState, CoroutineScope scope,
            Context context, MutableState wordsLeftOff, MutableState hasWords, MutableState shareApp, MutableState rawBitmap,
            ActivityResultLauncher uninstallLauncher) {
        super(3);
        this.detailApp = detailApp;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.scope = scope;
        this.context = context;
        this.wordsLeftOff = wordsLeftOff;
        this.hasWords = hasWords;
        this.shareApp = shareApp;
        this.rawBitmap = rawBitmap;
        this.uninstallLauncher = uninstallLauncher;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        // detailApp is read during composition, so a change to it recomposes this block.
        AppRecord app = (AppRecord) this.detailApp.getValue();
        // Nothing is drawn while detailApp holds no app.
        if (app != null) {
            State uiState = this.uiState;
            ScanResult result = ((GraveyardUiState) uiState.getValue()).result;
            // Without a scan result, the lookback falls back to 180 days.
            int lookbackDays = result != null ? result.lookbackDays : 180;
            GraveyardViewModel viewModel = this.viewModel;
            Function0<Unit> closeAction = () -> { viewModel.closeDetail(); return Unit.INSTANCE; };
            // reviews is keyed by package name, and a null entry means this app has no saved
            // review.
            AppReview review = ((GraveyardUiState) uiState.getValue()).reviews.get(app.packageName);
            int focusReviewRequest = ((GraveyardUiState) uiState.getValue()).focusReviewRequest;
            Context context = this.context;
            // The two AppLauncher objects differ only in constructor argument order, which selects
            // launch versus app settings. DetailStateUpdater gets mode 0: it starts an uninstall
            // when a review exists and otherwise stores the app in the UI state.
            // PackageDetailLoader receives the share-card states so that its coroutine can fill
            // them.
            DetailCardKt.DetailCard(
                app, lookbackDays, closeAction,
                new PackageDetailLoader(app, this.scope, uiState, context, this.wordsLeftOff, this.hasWords, this.shareApp, this.rawBitmap),
                new DetailStateUpdater(viewModel, app, this.uninstallLauncher, 0),
                new AppLauncher(context, app, visibilityScope),
                new AppLauncher(visibilityScope, context, app),
                new DetailAction(viewModel, app, this.uninstallLauncher, 4),
                new DismissAction(viewModel, 7, app),
                null, review, focusReviewRequest, composer, 8, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
