package app.reviews;

import util.ImageCache;

import app.scan.AppScanner;
import app.scan.PrefsStore;
import app.scan.UsageAccess;
import app.cleanup.ui.Progress;
import app.cleanup.ui.ScanResult;
import app.cleanup.ui.Settings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import h0.x0_2;

import java.lang.reflect.InvocationTargetException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Owns the screen state. All writes go through compareAndSet loops on state; the UI sees it only
 * through the read-only uiState.
 */
public final class GraveyardViewModel extends AndroidViewModel {
    public final AppScanner appInfoSource;
    public final ImageCache cache;
    public boolean loadStarted;
    public final PrefsStore prefsStore;
    public Job scanJob;
    public final MutableStateFlow state;
    public final ReadonlyStateFlow uiState;
    public final UsageAccess usageAccess;

    public GraveyardViewModel(Application application) throws NoSuchMethodException, InvocationTargetException {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.appInfoSource = new AppScanner(application);
        this.usageAccess = new UsageAccess(application);
        this.prefsStore = new PrefsStore(application);
        this.cache = new ImageCache(application, 16);
        SharedPreferences prefs = this.prefsStore.prefs;
        // Defaults apply until stored: a 90-day threshold, with system apps hidden.
        int thresholdDays = prefs.getInt("threshold_days", 90);
        boolean showSystem = prefs.getBoolean("show_system", false);
        Settings settings = new Settings(thresholdDays, showSystem);
        // Starts in CHECKING with no scan result; the refreshState call just below decides the
        // next phase.
        GraveyardUiState initial = new GraveyardUiState(Phase.CHECKING, Progress.INITIAL, null, null, settings, SetsKt.emptySet(), false, SortOrder.IDLE_DAYS, Filter.ALL, "", null, false, false, MapsKt.emptyMap(), CollectionsKt.emptyList(), null, false, 0, null);
        this.state = StateFlowKt.MutableStateFlow(initial);
        this.uiState = new ReadonlyStateFlow(this.state);
        // Runs before the review queries are launched, so the permission check and any scan start
        // first.
        refreshState();
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ActiveReviewsQuery(this, null), 3, null);
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new DeletedReviewsQuery(this, null), 3, null);
    }

    public final void clearSelection() {
        while (true) {
            Object old = this.state.getValue();
            GraveyardUiState current = (GraveyardUiState) old;
            Set emptySet = SetsKt.emptySet();
            // Mask 524191 replaces selected and selectionMode, leaving an empty set with selection
            // mode off.
            GraveyardUiState updated = GraveyardUiState.copy$default(current, null, null, null, null, null, emptySet, false, null, null, null, null, false, false, null, null, null, false, 0, null, 524191);
            if (this.state.compareAndSet(old, updated)) {
                return;
            }
        }
    }

    public final void exitSelectionMode() {
        while (true) {
            Object old = this.state.getValue();
            GraveyardUiState current = (GraveyardUiState) old;
            // Mask 523263 replaces only detail, setting it to null.
            GraveyardUiState updated = GraveyardUiState.copy$default(current, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, false, 0, null, 523263);
            if (this.state.compareAndSet(old, updated)) {
                return;
            }
        }
    }

    public final void clearDetail() {
        while (true) {
            Object old = this.state.getValue();
            GraveyardUiState current = (GraveyardUiState) old;
            // Mask 520191 replaces only showMemorial, setting it to false.
            GraveyardUiState updated = GraveyardUiState.copy$default(current, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, false, 0, null, 520191);
            if (this.state.compareAndSet(old, updated)) {
                return;
            }
        }
    }

    public final void clearReviewPrompt() {
        while (true) {
            Object old = this.state.getValue();
            GraveyardUiState current = (GraveyardUiState) old;
            // Mask 522239 replaces only showSettings, setting it to false.
            GraveyardUiState updated = GraveyardUiState.copy$default(current, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, false, 0, null, 522239);
            if (this.state.compareAndSet(old, updated)) {
                return;
            }
        }
    }

    /**
     * Starts usage loading at most once, and only after a scan result exists. If a scan is still
     * active, the flag stays unset so a later call can try again.
     */
    public final void ensureLoaded() {
        ScanResult result = ((GraveyardUiState) this.state.getValue()).result;
        if (result == null || this.loadStarted) {
            return;
        }
        Job job = this.scanJob;
        if (!(job != null && job.isActive())) {
            this.loadStarted = true;
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ScanUsageJob(this, result, null), 3, null);
        }
    }

    public final void refreshState() {
        Object old;
        UsageAccess access = this.usageAccess;
        AppOpsManager appOps = access.appOps;
        boolean opAllowed = false;
        if (appOps != null) {
            try {
                int sdk = Build.VERSION.SDK_INT;
                Context context = access.context;
                int mode = sdk >= 29
                        ? x0_2.b(appOps, android.os.Process.myUid(), context.getPackageName())
                        : appOps.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(),
                                context.getPackageName());
                // Zero is AppOpsManager.MODE_ALLOWED. Any other mode, or a failed check, leaves
                // opAllowed false.
                opAllowed = mode == 0;
            } catch (Throwable e) {
                Log.w("PermissionHelper", "checkOpNoThrow failed: " + e.getMessage());
            }
        }
        boolean hasPermission;
        if (opAllowed) {
            hasPermission = true;
        } else {
            // Without an allowed app op, treat any usage events from the last two days as access
            UsageStatsManager usageStats = access.usageStats;
            if (usageStats != null) {
                long now = System.currentTimeMillis();
                // 172,800,000 ms is 48 hours. Any exception from the query counts as no access.
                long from = now - 172800000L;
                try {
                    UsageEvents events = usageStats.queryEvents(from, now);
                    hasPermission = events != null && events.hasNextEvent();
                } catch (Throwable e) {
                    hasPermission = false;
                }
            } else {
                hasPermission = false;
            }
        }
        if (hasPermission) {
            ScanResult resultValue = ((GraveyardUiState) this.state.getValue()).result;
            // With access but no result yet, a new scan starts unless one is already running.
            if (resultValue == null) {
                Job job = this.scanJob;
                if (!(job != null && job.isActive())) {
                    Job previous = this.scanJob;
                    if (previous != null) {
                        Job.DefaultImpls.cancel$default(previous, null, 1, null);
                    }
                    this.scanJob = BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ScanStateJob(this, false, null), 3, null);
                    return;
                }
                return;
            }
            do {
                old = this.state.getValue();
            } while (!this.state.compareAndSet(old, GraveyardUiState.copy$default((GraveyardUiState) old, Phase.READY, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, false, 0, null, 524286)));
            ensureLoaded();
            return;
        }
        // Without access, any running scan is cancelled before the state is reset.
        Job previous2 = this.scanJob;
        if (previous2 != null) {
            Job.DefaultImpls.cancel$default(previous2, null, 1, null);
        }
        do {
            old = this.state.getValue();
        } while (!this.state.compareAndSet(old, GraveyardUiState.copy$default((GraveyardUiState) old, Phase.NEED_PERMISSION, null, null, null, null, SetsKt.emptySet(), false, null, null, null, null, false, false, null, null, null, false, 0, null, 523154)));
    }

    public final void invalidateCache() {
        SharedPreferences prefs = this.prefsStore.prefs;
        // apply() writes asynchronously; the keys are already gone from this prefs instance when
        // the new scan starts.
        prefs.edit().remove("usage_cache").remove("usage_cache_at").apply();
        Job previous = this.scanJob;
        if (previous != null) {
            Job.DefaultImpls.cancel$default(previous, null, 1, null);
        }
        // Always restarts, even if a scan is running, so the cleared cache is not refilled by the
        // old job.
        this.scanJob = BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ScanStateJob(this, true, null), 3, null);
    }

    public final void setWriteNextRequested(boolean requested) {
        while (true) {
            Object old = this.state.getValue();
            GraveyardUiState current = (GraveyardUiState) old;
            // The counter rises only on a true request. That makes each repeat a distinct, unequal
            // state the flow will emit rather than drop.
            int focusReviewRequest = requested ? current.focusReviewRequest + 1 : current.focusReviewRequest;
            // Mask 294911 replaces leaveWordPrompt with null, leaveWordWriteNext with the request,
            // and focusReviewRequest with the new count.
            GraveyardUiState updated = GraveyardUiState.copy$default(current, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, requested, focusReviewRequest, null, 294911);
            if (this.state.compareAndSet(old, updated)) {
                return;
            }
        }
    }
}
