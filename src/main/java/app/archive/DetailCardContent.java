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
 * the app currently held in appState.
 */
public final class DetailCardContent extends Lambda implements Function3 {
    public final MutableState appState;
    public final GraveyardViewModel viewModel;
    public final State stateHolder;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState pendingDetail;
    public final MutableState visibleState;
    public final MutableState sizeState;
    public final MutableState detailState;
    public final ActivityResultLauncher onDismiss;

    public DetailCardContent(MutableState appState, GraveyardViewModel viewModel, State stateHolder, CoroutineScope scope,
            Context context, MutableState pendingDetail, MutableState visibleState, MutableState sizeState, MutableState detailState,
            ActivityResultLauncher onDismiss) {
        super(3);
        this.appState = appState;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
        this.scope = scope;
        this.context = context;
        this.pendingDetail = pendingDetail;
        this.visibleState = visibleState;
        this.sizeState = sizeState;
        this.detailState = detailState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        AppRecord value = (AppRecord) this.appState.getValue();
        // Nothing is drawn while appState holds no app.
        if (value != null) {
            State holder = this.stateHolder;
            ScanResult result = ((GraveyardUiState) holder.getValue()).result;
            // Without a scan result, the lookback falls back to 180 days.
            int durationMillis = result != null ? result.lookbackDays : 180;
            GraveyardViewModel viewModel = this.viewModel;
            Function0<Unit> closeAction = () -> { viewModel.closeDetail(); return Unit.INSTANCE; };
            // The review is null when the package has none saved, and it is passed on as is.
            AppReview review = (AppReview) ((GraveyardUiState) holder.getValue()).reviews.get(value.packageName);
            int focusReviewRequest = ((GraveyardUiState) holder.getValue()).focusReviewRequest;
            Context context = this.context;
            // DetailStateUpdater mode 0 branches on the same review lookup. The two AppLauncher
            // constructors differ only in argument order: the first launches the app (mode 0), the
            // second opens its settings page (mode 1).
            DetailCardKt.DetailCard(
                value, durationMillis, closeAction,
                new PackageDetailLoader(value, this.scope, holder, context, this.pendingDetail, this.visibleState, this.sizeState, this.detailState),
                new DetailStateUpdater(viewModel, value, this.onDismiss, 0),
                new AppLauncher(context, value, visibilityScope),
                new AppLauncher(visibilityScope, context, value),
                new DetailAction(viewModel, value, this.onDismiss, 4),
                new DismissAction(viewModel, 7, value),
                null, review, focusReviewRequest, composer, 8, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
