package app.archive;

import B.b1_2;
import B.g0_2;

import P1.CoroutineScope;
import P1.y_2;

import U1.ContextScope;

import F1.Function0;

import G1.Lambda;

import android.content.Context;

import app.cleanup.ui.AppRecord;
import app.usage.OfficialAppFilter;

import java.util.List;

import s1.Unit;

/**
 * Zero-argument callback handed to the detail card. Each call either starts a RecordLoader or does
 * nothing.
 */
public final class PackageDetailLoader extends Lambda implements Function0 {
    public final AppRecord app;
    public final CoroutineScope scope;
    public final b1_2 stateHolder;
    public final Context context;
    public final g0_2 loadingState;
    public final g0_2 errorState;
    public final g0_2 iconState;
    public final g0_2 progressState;

    public PackageDetailLoader(AppRecord app, ContextScope scope, g0_2 stateHolder, Context context,
            g0_2 loadingState, g0_2 errorState, g0_2 iconState, g0_2 progressState) {
        super(0);
        this.app = app;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.context = context;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.iconState = iconState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        List officialKeywords = OfficialAppFilter.officialKeywords;
        // Loading starts only when isExcludedApp returns true. For every other app, invoke returns
        // Unit without touching any of the held states.
        if (OfficialAppFilter.isExcludedApp(this.app)) {
            // This cast holds because the constructor accepts the holder only as a g0_2.
            g0_2 stateHolder = (g0_2) this.stateHolder;
            AppRecord app = this.app;
            Context context = this.context;
            g0_2 loadingState = this.loadingState;
            g0_2 errorState = this.errorState;
            g0_2 iconState = this.iconState;
            g0_2 progressState = this.progressState;
            RecordLoader loader = new RecordLoader(app, stateHolder, context, loadingState, errorState, iconState, progressState, null);
            y_2.p(this.scope, null, 0, loader, 3);
        }
        return Unit.INSTANCE;
    }
}
