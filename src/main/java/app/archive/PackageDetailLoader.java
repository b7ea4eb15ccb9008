package app.archive;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.cleanup.ui.AppRecord;
import app.usage.OfficialAppFilter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * Zero-argument callback handed to the detail card. Each call either starts a RecordLoader or does
 * nothing.
 */
public final class PackageDetailLoader extends Lambda implements Function0 {
    public final AppRecord app;
    public final CoroutineScope scope;
    public final State stateHolder;
    public final Context context;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState iconState;
    public final MutableState progressState;

    public PackageDetailLoader(AppRecord app, CoroutineScope scope, State stateHolder, Context context,
            MutableState loadingState, MutableState errorState, MutableState iconState, MutableState progressState) {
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
            State stateHolder = this.stateHolder;
            AppRecord app = this.app;
            Context context = this.context;
            MutableState loadingState = this.loadingState;
            MutableState errorState = this.errorState;
            MutableState iconState = this.iconState;
            MutableState progressState = this.progressState;
            RecordLoader loader = new RecordLoader(app, stateHolder, context, loadingState, errorState, iconState, progressState);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> loader.invoke(continuation));
        }
        return Unit.INSTANCE;
    }
}
