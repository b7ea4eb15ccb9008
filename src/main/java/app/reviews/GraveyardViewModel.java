/*
 * Owns the review screen's state and the actions that change it. A MutableStateFlow holds the
 * current GraveyardUiState and exposes it read-only as uiState. Each synchronous action reads the
 * value, builds a replacement with copy$default, and retries compareAndSet until no other writer
 * got in between. refreshState chooses between asking for usage access, starting a scan, or
 * marking the screen ready and pruning. ScanStateJob scans are kept in scanJob and cancelled
 * before another starts, while review writes, deletes and clears run as separate coroutines in
 * viewModelScope.
 */
package app.reviews;

import app.scan.AppScanner;
import app.scan.PrefsStore;
import app.scan.UsageAccess;
import app.cleanup.ui.AppCleanupUi;
import app.cleanup.ui.AppRecord;
import app.cleanup.ui.Progress;
import app.cleanup.ui.ScanResult;
import app.cleanup.ui.Settings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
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

import java.util.LinkedHashSet;
import java.util.concurrent.CancellationException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GraveyardViewModel extends AndroidViewModel {
    public final AppScanner scanner;
    public final ReviewRepository repository;
    /**
     * Set by pruneUninstalled just before it launches, and no method in this class clears it
     * again.
     */
    public boolean pruneStarted;
    public final PrefsStore prefsStore;
    /**
     * Latest scan coroutine started by refreshState, rescan or setShowSystem; it is null until the
     * first scan starts.
     */
    public Job scanJob;
    public final MutableStateFlow<GraveyardUiState> state;
    /**
     * Read-only view of state for observers; all writes go through state.
     */
    public final StateFlow<GraveyardUiState> uiState;
    public final UsageAccess usageAccess;

    public GraveyardViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.scanner = new AppScanner(application);
        this.usageAccess = new UsageAccess(application);
        this.prefsStore = new PrefsStore(application);
        this.repository = new ReviewRepository(application);
        // Settings start from saved preferences, falling back to 90 days and system apps hidden
        // when nothing is stored.
        SharedPreferences prefs = this.prefsStore.prefs;
        int thresholdDays = prefs.getInt("threshold_days", 90);
        boolean showSystem = prefs.getBoolean("show_system", false);
        Settings settings = new Settings(thresholdDays, showSystem);
        // Initial state: CHECKING phase, no scan result or digest, empty selection, reviews and
        // memorial, sort IDLE_DAYS, filter ALL and an empty query.
        GraveyardUiState initial = new GraveyardUiState(Phase.CHECKING, Progress.INITIAL, null, null, settings, SetsKt.emptySet(), false, SortOrder.IDLE_DAYS, Filter.ALL, "", null, false, false, MapsKt.emptyMap(), CollectionsKt.emptyList(), null, false, 0, null);
        this.state = StateFlowKt.MutableStateFlow(initial);
        this.uiState = FlowKt.asStateFlow(this.state);
        // state must already exist here, because refreshState reads and writes it. That is why the
        // first permission check, and possibly the first scan, happen during construction.
        refreshState();
        // ActiveReviewsQuery and DeletedReviewsQuery each get this ViewModel and run as separate
        // coroutines, so neither waits for the other.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ActiveReviewsQueryKt.ActiveReviewsQuery(this, continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeletedReviewsQueryKt.DeletedReviewsQuery(this, continuation));
    }

    /**
     * Mask 524191 clears bits 32 and 64, so the selection empties and selection mode turns off in
     * one update. The loop retries whenever another update wins the compareAndSet.
     */
    public final void clearSelection() {
        while (true) {
            GraveyardUiState old = this.state.getValue();
            Set emptySet = SetsKt.emptySet();
            GraveyardUiState updated = GraveyardUiState.copy$default(old, null, null, null, null, null, emptySet, false, null, null, null, null, false, false, null, null, null, false, 0, null, 524191);
            if (this.state.compareAndSet(old, updated)) {
                return;
            }
        }
    }

    /**
     * Mask 523263 clears only bit 1024, setting detail to null.
     */
    public final void closeDetail() {
        while (true) {
            GraveyardUiState old = this.state.getValue();
            GraveyardUiState updated = GraveyardUiState.copy$default(old, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, false, 0, null, 523263);
            if (this.state.compareAndSet(old, updated)) {
                return;
            }
        }
    }

    /**
     * Mask 520191 clears only bit 4096, so showMemorial becomes false.
     */
    public final void closeMemorial() {
        while (true) {
            GraveyardUiState old = this.state.getValue();
            GraveyardUiState updated = GraveyardUiState.copy$default(old, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, false, 0, null, 520191);
            if (this.state.compareAndSet(old, updated)) {
                return;
            }
        }
    }

    /**
     * Mask 522239 clears only bit 2048, so showSettings becomes false.
     */
    public final void closeSettings() {
        while (true) {
            GraveyardUiState old = this.state.getValue();
            GraveyardUiState updated = GraveyardUiState.copy$default(old, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, false, 0, null, 522239);
            if (this.state.compareAndSet(old, updated)) {
                return;
            }
        }
    }

    /**
     * Starts pruning uninstalled apps at most once at a time, and only after a scan result exists.
     * If a scan is still active, the flag stays unset so a later call can try again.
     */
    public final void pruneUninstalled() {
        // The launched job receives the result as it is at this call, not any later one.
        ScanResult result = this.state.getValue().result;
        if (result == null || this.pruneStarted) {
            return;
        }
        Job job = this.scanJob;
        if (!(job != null && job.isActive())) {
            this.pruneStarted = true;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ScanUsageJob(this, result).invoke(continuation));
        }
    }

    /**
     * With usage access and no result, starts a scan unless one is active. With access and a
     * result, sets READY and tries pruning. Without access, cancels any scan and moves to
     * NEED_PERMISSION.
     */
    public final void refreshState() {
        GraveyardUiState old;
        UsageAccess access = this.usageAccess;
        AppOpsManager appOps = access.appOps;
        boolean opAllowed = false;
        if (appOps != null) {
            try {
                int sdk = Build.VERSION.SDK_INT;
                Context context = access.context;
                // Android Q and later use unsafeCheckOpNoThrow, earlier releases checkOpNoThrow.
                // Both check the usage-stats op for this app's own uid and package.
                int mode = sdk >= Build.VERSION_CODES.Q
                        ? appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.getPackageName())
                        : appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(),
                                context.getPackageName());
                opAllowed = mode == AppOpsManager.MODE_ALLOWED;
            } catch (Throwable e) {
                // A failure leaves opAllowed false, so the usage-events check below decides
                // instead.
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
                long from = now - 172800000L;
                try {
                    UsageEvents events = usageStats.queryEvents(from, now);
                    // A null result, an empty window and a thrown error all count as no access. A
                    // device with no app activity in that window therefore reads as denied.
                    hasPermission = events != null && events.hasNextEvent();
                } catch (Throwable e) {
                    hasPermission = false;
                }
            } else {
                hasPermission = false;
            }
        }
        if (hasPermission) {
            ScanResult result = this.state.getValue().result;
            // With no result yet, a scan starts only if none is running. An active scan is left
            // alone and the phase is not changed.
            if (result == null) {
                Job job = this.scanJob;
                if (!(job != null && job.isActive())) {
                    // scanJob is null or no longer active at this point, and cancelling a
                    // completed job has no effect; the new job then replaces the reference.
                    Job previous = this.scanJob;
                    if (previous != null) {
                        previous.cancel((CancellationException) null);
                    }
                    // Passes false, whereas rescan passes true after clearing the usage cache.
                    this.scanJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ScanStateJob(this, false).invoke(continuation));
                    return;
                }
                return;
            }
            // Mask 524286 replaces only phase.
            do {
                old = this.state.getValue();
            } while (!this.state.compareAndSet(old, GraveyardUiState.copy$default(old, Phase.READY, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, false, 0, null, 524286)));
            // This branch always has a result, which pruneUninstalled requires before it does
            // anything.
            pruneUninstalled();
            return;
        }
        // Without access, any scan is cancelled before the state resets.
        Job previous = this.scanJob;
        if (previous != null) {
            previous.cancel((CancellationException) null);
        }
        // Mask 523154 clears bits 1, 4, 8, 32, 64 and 1024 (1133 in all). Phase becomes
        // NEED_PERMISSION, and result, digest, selection, selection mode and detail are dropped.
        do {
            old = this.state.getValue();
        } while (!this.state.compareAndSet(old, GraveyardUiState.copy$default(old, Phase.NEED_PERMISSION, null, null, null, null, SetsKt.emptySet(), false, null, null, null, null, false, false, null, null, null, false, 0, null, 523154)));
    }

    /**
     * Forces a fresh scan: removes usage_cache and usage_cache_at, cancels the current scan and
     * starts one with true. apply writes to disk in the background but updates the in-memory
     * preferences at once, so the removal is visible before the new job starts.
     */
    public final void rescan() {
        SharedPreferences prefs = this.prefsStore.prefs;
        prefs.edit().remove("usage_cache").remove("usage_cache_at").apply();
        Job previous = this.scanJob;
        if (previous != null) {
            previous.cancel((CancellationException) null);
        }
        this.scanJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ScanStateJob(this, true).invoke(continuation));
    }

    /**
     * Mask 294911 clears bits 32768, 65536 and 131072. leaveWordPrompt becomes null,
     * leaveWordWriteNext takes requested, and focusReviewRequest is set.
     */
    public final void setWriteNextRequested(boolean requested) {
        while (true) {
            GraveyardUiState old = this.state.getValue();
            // Incrementing only when requested is true makes each request distinct. With the flag
            // already true and a count of 3, a repeat call gives 4, so StateFlow still emits
            // instead of dropping an equal state.
            int focusReviewRequest = requested ? old.focusReviewRequest + 1 : old.focusReviewRequest;
            GraveyardUiState updated = GraveyardUiState.copy$default(old, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, requested, focusReviewRequest, null, 294911);
            if (this.state.compareAndSet(old, updated)) {
                return;
            }
        }
    }

    public final void openDetail(AppRecord app) {
        GraveyardUiState old;
        // Mask 523263 replaces only detail.
        do {
            old = this.state.getValue();
        } while (!this.state.compareAndSet(old, GraveyardUiState.copy$default(old, null, null, null, null, null, null, false, null, null, null, app, false, false, null, null, null, false, 0, null, 523263)));
    }

    public final void toggleSelect(String packageName) {
        Set<String> selected;
        GraveyardUiState old;
        // Mask 524255 replaces only selected, with packageName added or removed.
        do {
            old = this.state.getValue();
            // A fresh copy of the current set is built on every try, so a retry starts from the
            // latest selection and the old snapshot's set is never changed. remove returns false
            // when the name is absent, which turns the call into a toggle.
            selected = new LinkedHashSet<>(old.selected);
            if (!selected.remove(packageName)) {
                selected.add(packageName);
            }
        } while (!this.state.compareAndSet(old, GraveyardUiState.copy$default(old, null, null, null, null, null, selected, false, null, null, null, null, false, false, null, null, null, false, 0, null, 524255)));
    }

    public final void selectAllVisible() {
        Set<String> selected;
        GraveyardUiState old;
        // Mask 524191 selects every visible package and turns selection mode on.
        do {
            old = this.state.getValue();
            selected = new LinkedHashSet<>();
            // Uses the current filter, search and sort, so apps that are filtered out are not
            // selected. The result replaces any earlier selection rather than adding to it.
            for (AppRecord app : old.visibleEntries()) {
                selected.add(app.packageName);
            }
        } while (!this.state.compareAndSet(old, GraveyardUiState.copy$default(old, null, null, null, null, null, selected, true, null, null, null, null, false, false, null, null, null, false, 0, null, 524191)));
    }

    public final void startSelection() {
        GraveyardUiState old;
        // Mask 524223 turns selection mode on.
        do {
            old = this.state.getValue();
        } while (!this.state.compareAndSet(old, GraveyardUiState.copy$default(old, null, null, null, null, null, null, true, null, null, null, null, false, false, null, null, null, false, 0, null, 524223)));
    }

    public final void openSettings() {
        GraveyardUiState old;
        // Mask 522239 replaces only showSettings.
        do {
            old = this.state.getValue();
        } while (!this.state.compareAndSet(old, GraveyardUiState.copy$default(old, null, null, null, null, null, null, false, null, null, null, null, true, false, null, null, null, false, 0, null, 522239)));
    }

    public final void openMemorial() {
        GraveyardUiState old;
        // Mask 520191 replaces only showMemorial.
        do {
            old = this.state.getValue();
        } while (!this.state.compareAndSet(old, GraveyardUiState.copy$default(old, null, null, null, null, null, null, false, null, null, null, null, false, true, null, null, null, false, 0, null, 520191)));
    }

    public final void setSort(SortOrder sort) {
        GraveyardUiState old;
        // Mask 524159 replaces only sort.
        do {
            old = this.state.getValue();
        } while (!this.state.compareAndSet(old, GraveyardUiState.copy$default(old, null, null, null, null, null, null, false, sort, null, null, null, false, false, null, null, null, false, 0, null, 524159)));
    }

    public final void setFilter(Filter filter) {
        GraveyardUiState old;
        // Mask 524031 replaces only filter.
        do {
            old = this.state.getValue();
        } while (!this.state.compareAndSet(old, GraveyardUiState.copy$default(old, null, null, null, null, null, null, false, null, filter, null, null, false, false, null, null, null, false, 0, null, 524031)));
    }

    public final void setSearch(String query) {
        GraveyardUiState old;
        // Mask 523775 replaces only searchQuery.
        do {
            old = this.state.getValue();
        } while (!this.state.compareAndSet(old, GraveyardUiState.copy$default(old, null, null, null, null, null, null, false, null, null, query, null, false, false, null, null, null, false, 0, null, 523775)));
    }

    public final void setThresholdDays(int days) {
        this.prefsStore.prefs.edit().putInt("threshold_days", days).apply();
        GraveyardUiState old;
        // Mask 524263 replaces settings and the digest, rebuilt for the new threshold.
        do {
            // Without a scan result the old digest is kept; otherwise a new summary is built from
            // the result's apps, the current time and days. showSystem carries over from the old
            // settings.
            old = this.state.getValue();
        } while (!this.state.compareAndSet(old, GraveyardUiState.copy$default(old, null, null, null, old.result == null ? old.digest : AppCleanupUi.buildUsageSummary(old.result.apps, System.currentTimeMillis(), days), new Settings(days, old.settings.showSystem), null, false, null, null, null, null, false, false, null, null, null, false, 0, null, 524263)));
    }

    public final void setShowSystem(boolean show) {
        this.prefsStore.prefs.edit().putBoolean("show_system", show).apply();
        GraveyardUiState old;
        // Mask 524271 replaces only settings; the scan that follows applies the system filter.
        do {
            old = this.state.getValue();
        } while (!this.state.compareAndSet(old, GraveyardUiState.copy$default(old, null, null, null, null, new Settings(old.settings.thresholdDays, show), null, false, null, null, null, null, false, false, null, null, null, false, 0, null, 524271)));
        // Any scan still running is cancelled before the new one starts, so every change to
        // showSystem leads to a fresh scan.
        if (this.scanJob != null) {
            this.scanJob.cancel((CancellationException) null);
        }
        this.scanJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ScanStateJob(this, false).invoke(continuation));
    }

    public final void clearAllReviews() {
        // Returns at once; ClearReviewsAction runs in its own coroutine with this ViewModel.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClearReviewsActionKt.ClearReviewsAction(this, continuation));
    }

    public final void clearMemorial() {
        // Returns at once; PurgeDeletedReviewsAction runs in its own coroutine with this
        // ViewModel.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PurgeDeletedReviewsActionKt.PurgeDeletedReviewsAction(this, continuation));
    }

    /** Writes (or changes) the words left for an app. */
    public final void saveReview(String packageName, String appName, String text) {
        // Each call launches its own coroutine, so a save and a quick later delete for the same
        // package run with no ordering between them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteUsageJob(this, packageName, appName, text).invoke(continuation));
    }

    public final void deleteReview(String packageName) {
        // Launches DeleteReviewAction for packageName and returns before it finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteReviewActionKt.DeleteReviewAction(this, packageName, continuation));
    }

    public final void deleteReviewById(long id) {
        // Launches UpdateReviewAction with id and returns before it finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdateReviewActionKt.UpdateReviewAction(this, id, continuation));
    }
}
