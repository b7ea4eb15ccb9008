package app.archive;

import A.DismissAction;

import B.b1_2;
import B.g0_2;
import B.r_2;

import P1.CoroutineScope;

import U1.ContextScope;

import F1.Function3;

import G1.Intrinsics;
import G1.Lambda;

import android.content.Context;

import app.cleanup.ui.AppRecord;
import app.cleanup.ui.ScanResult;
import app.reviews.GraveyardUiState;
import app.reviews.GraveyardViewModel;
import app.reviews.dao.AppReview;

import K.DetailAction;

import b.B_2;

import c.i_2;

import l.j_2;

import s1.Unit;

import app.cemetery.ui.x_2;

/**
 * AnimatedVisibility content for the detail card. It builds one callback per action, all bound to
 * the app currently held in appState.
 */
public final class DetailCardContent extends Lambda implements Function3 {
    public final g0_2 appState;
    public final GraveyardViewModel viewModel;
    public final b1_2 stateHolder;
    public final CoroutineScope scope;
    public final Context context;
    public final g0_2 pendingDetail;
    public final g0_2 visibleState;
    public final g0_2 sizeState;
    public final g0_2 detailState;
    public final i_2 onDismiss;

    public DetailCardContent(g0_2 appState, GraveyardViewModel viewModel, g0_2 stateHolder, ContextScope scope,
            Context context, g0_2 pendingDetail, g0_2 visibleState, g0_2 sizeState, g0_2 detailState,
            i_2 onDismiss) {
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
        j_2 visibilityScope = (j_2) scopeArg;
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        AppRecord value = (AppRecord) this.appState.getValue();
        // Nothing is drawn while appState holds no app.
        if (value != null) {
            b1_2 holder = this.stateHolder;
            ScanResult result = ((GraveyardUiState) holder.getValue()).result;
            // Without a scan result, the duration falls back to 180 ms.
            int durationMillis = result != null ? result.durationMillis : 180;
            GraveyardViewModel viewModel = this.viewModel;
            B_2 closeAction = new B_2(0, viewModel, GraveyardViewModel.class, "closeDetail", "closeDetail()V", 0, 10);
            // The review is null when the package has none saved, and it is passed on as is.
            AppReview review = (AppReview) ((GraveyardUiState) holder.getValue()).reviews.get(value.packageName);
            int focusReviewRequest = ((GraveyardUiState) holder.getValue()).focusReviewRequest;
            Context context = this.context;
            // DetailStateUpdater mode 0 branches on the same review lookup. The two AppLauncher
            // constructors differ only in argument order: the first launches the app (mode 0), the
            // second opens its settings page (mode 1).
            x_2.a(
                value, durationMillis, closeAction,
                new PackageDetailLoader(value, (ContextScope) this.scope, (g0_2) holder, context, this.pendingDetail, this.visibleState, this.sizeState, this.detailState),
                new DetailStateUpdater(viewModel, value, this.onDismiss, 0),
                new AppLauncher(context, value, visibilityScope),
                new AppLauncher(visibilityScope, context, value),
                new DetailAction(viewModel, value, this.onDismiss, 4),
                new DismissAction(viewModel, 7, value),
                null, review, focusReviewRequest, composer, 8, 0);
        }
        return Unit.INSTANCE;
    }
}
