/*
 * Renders one of two Compose bodies through a single three-argument function object. For lambdaId
 * 0 it turns the current Phase into a loading, permission, scan-progress, app-list or error
 * screen; for any other id it draws the settings sheet while a Boolean State is true. The screens
 * read the latest GraveyardUiState from a State and forward user events as small lambdas that call
 * straight into GraveyardViewModel. Both bodies share the four captured fields but read host and
 * handler as different types, so the constructor arguments must match the branch the instance is
 * built for. Both branches return Unit and emit their UI into the passed Composer.
 */
package app.archive;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import errors.ErrorScreenKt;

import app.cleanup.ui.AppRecord;
import app.graveyard.ui.GraveyardUtils;
import app.reviews.Filter;
import app.reviews.GraveyardUiState;
import app.reviews.GraveyardViewModel;
import app.reviews.Phase;
import app.reviews.SortOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lazy.IndexedAction;

import loading.LoadingScreenKt;

import model.PermissionScreenKt;

import app.scan.UsageAccess;

import util.SettingsSheetKt;

/**
 * One lambda class serving two composable bodies, selected by lambdaId: 0 picks the screen for a
 * Phase, 1 the settings sheet. Host and handler change type per case, so whoever creates an instance
 * must pass objects matching the casts of that case.
 */
public final class GraveyardScreenContent extends Lambda implements Function3 {
    /**
     * 0 selects the phase-screen branch; every other value, not just 1, falls through to the
     * settings-sheet branch in invoke.
     */
    public final int lambdaId;
    /**
     * Read as a GraveyardViewModel by the error, app-list and settings paths; every event lambda
     * there closes over it.
     */
    public final Object viewModel;
    /**
     * A Context in branch 0, where it goes to the two permission actions; otherwise a State whose
     * Boolean value gates the settings sheet.
     */
    public final Object host;
    /**
     * A UsageAccess in branch 0; an ActivityResultLauncher in the settings branch, which wraps it
     * in an IndexedAction.
     */
    public final Object handler;
    /**
     * A State holding a GraveyardUiState; getValue is called again for each field that is needed
     * rather than cached once.
     */
    public final Object uiState;

    /**
     * Stores the arguments without checks, so a mismatch with the casts in invoke surfaces as a
     * ClassCastException only when that branch runs.
     */
    public GraveyardScreenContent(Object viewModel, Object host, Object handler, Object uiState, int lambdaId) {
        super(3);
        this.lambdaId = lambdaId;
        this.viewModel = viewModel;
        this.host = host;
        this.handler = handler;
        this.uiState = uiState;
    }

    /**
     * Fixes lambdaId 1. The launcher goes into handler and uiState into uiState, which is where case
     * 1 reads them.
     */
    public GraveyardScreenContent(GraveyardViewModel viewModel, State showSettings, State uiState, ActivityResultLauncher launcher) {
        super(3);
        this.lambdaId = 1;
        this.viewModel = viewModel;
        this.host = showSettings;
        this.uiState = uiState;
        this.handler = launcher;
    }

    /**
     * phaseOrScope is the Phase in branch 0 and the AnimatedVisibilityScope receiver otherwise;
     * changedArg is a bitmask read only in branch 0.
     */
    @Override
    public final Object invoke(Object phaseOrScope, Object composerArg, Object changedArg) {
        switch (this.lambdaId) {
            case 0: {
                Phase phase = (Phase) phaseOrScope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(phase, "phase");
                // If the low three bits of changed say nothing about phase, the composer is asked
                // whether phase changed, and 4 (changed) or 2 (unchanged) is ORed in. The result
                // masked with 91 must equal exactly 18 to skip, so the caller must also have set
                // bit 16. For example, changed 16 with the same phase gives 18, and the body is
                // skipped while the composer is skipping; changed 0 gives 2 and always recomposes.
                if ((((changed & 14) == 0 ? changed | (composer.changed(phase) ? 4 : 2) : changed) & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Ordinals map in order to loading (0), permission (1), scan progress (2), app
                    // list (3) and error (4). Each screen call is wrapped in its own replaceable
                    // group with a distinct key.
                    int ordinal = phase.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // Only ordinals 2 and above read uiState, so the cast is placed after
                            // the first two checks.
                            State uiState = (State) this.uiState;
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        // Any ordinal past 4 opens and closes an empty group and
                                        // draws nothing.
                                        composer.startReplaceableGroup(2043368708);
                                        composer.endReplaceableGroup();
                                    } else {
                                        composer.startReplaceableGroup(-1596657096);
                                        // The error string is read when this screen composes; the
                                        // lambda passed next calls rescan whenever ErrorScreen
                                        // invokes it.
                                        String errorMessage = ((GraveyardUiState) uiState.getValue()).error;
                                        GraveyardViewModel viewModel = (GraveyardViewModel) this.viewModel;
                                        ErrorScreenKt.ErrorScreen(errorMessage, () -> { viewModel.rescan(); return Unit.INSTANCE; }, composer, 0);
                                        composer.endReplaceableGroup();
                                    }
                                } else {
                                    composer.startReplaceableGroup(-1596683136);
                                    GraveyardUiState value = (GraveyardUiState) uiState.getValue();
                                    GraveyardViewModel viewModel = (GraveyardViewModel) this.viewModel;
                                    // Passes the whole state plus one forwarding lambda per
                                    // action. Each lambda casts its argument to the type its
                                    // view-model method takes, so GraveyardContent must pass an
                                    // AppRecord, a package-name String, a SortOrder, a Filter or a
                                    // query String in the matching position.
                                    GraveyardUtils.GraveyardContent(value,
                                            app -> { viewModel.openDetail((AppRecord) app); return Unit.INSTANCE; },
                                            packageName -> { viewModel.toggleSelect((String) packageName); return Unit.INSTANCE; },
                                            () -> { viewModel.clearSelection(); return Unit.INSTANCE; },
                                            () -> { viewModel.selectAllVisible(); return Unit.INSTANCE; },
                                            () -> { viewModel.openSettings(); return Unit.INSTANCE; },
                                            () -> { viewModel.openMemorial(); return Unit.INSTANCE; },
                                            () -> { viewModel.pruneUninstalled(); return Unit.INSTANCE; },
                                            () -> { viewModel.rescan(); return Unit.INSTANCE; },
                                            sort -> { viewModel.setSort((SortOrder) sort); return Unit.INSTANCE; },
                                            filter -> { viewModel.setFilter((Filter) filter); return Unit.INSTANCE; },
                                            query -> { viewModel.setSearch((String) query); return Unit.INSTANCE; },
                                            () -> { viewModel.startSelection(); return Unit.INSTANCE; },
                                            null, composer, 8, 0);
                                    composer.endReplaceableGroup();
                                }
                            } else {
                                composer.startReplaceableGroup(-1596686265);
                                // Only the progress field reaches ScanProgress; other state fields
                                // are not passed to it.
                                GraveyardUtils.ScanProgress(((GraveyardUiState) uiState.getValue()).progress, 0, null, composer, 0);
                                composer.endReplaceableGroup();
                            }
                        } else {
                            composer.startReplaceableGroup(-1596698990);
                            // In this branch host and handler are read as Context and UsageAccess,
                            // unlike the settings branch, which reads them as State and launcher.
                            Context context = (Context) this.host;
                            UsageAccess usageAccess = (UsageAccess) this.handler;
                            // Both UsageAccessLambda instances share the same context and
                            // UsageAccess and differ only by id 0 and 1, giving PermissionScreen
                            // two separate actions.
                            PermissionScreenKt.PermissionScreen(new UsageAccessLambda(context, usageAccess, 0), new UsageAccessLambda(context, usageAccess, 1), null, composer, 0);
                            composer.endReplaceableGroup();
                        }
                    } else {
                        composer.startReplaceableGroup(-1596701575);
                        // fillMaxSize with fraction 1 makes the loading screen cover all available
                        // space.
                        LoadingScreenKt.LoadingScreen(SizeKt.fillMaxSize(Modifier.Companion, 1f), composer, 6);
                        composer.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every lambdaId other than 0. changedArg is never read here, so this
                // body has no skip check and runs in full on each invocation.
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) phaseOrScope;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                if ((Boolean) ((State) this.host).getValue()) {
                    State uiState = (State) this.uiState;
                    // Each value comes from a separate getValue call; the counts are list sizes,
                    // so an empty reviews or memorial list passes 0.
                    int thresholdDays = ((GraveyardUiState) uiState.getValue()).settings.thresholdDays;
                    boolean showSystem = ((GraveyardUiState) uiState.getValue()).settings.showSystem;
                    int reviewCount = ((GraveyardUiState) uiState.getValue()).reviews.size();
                    int memorialCount = ((GraveyardUiState) uiState.getValue()).memorial.size();
                    GraveyardViewModel viewModel = (GraveyardViewModel) this.viewModel;
                    Function0<Unit> closeSettings = () -> { viewModel.closeSettings(); return Unit.INSTANCE; };
                    Function1<Integer, Unit> setThresholdDays = days -> { viewModel.setThresholdDays(days); return Unit.INSTANCE; };
                    Function1<Boolean, Unit> setShowSystem = show -> { viewModel.setShowSystem(show); return Unit.INSTANCE; };
                    ViewModelLambda rescan = new ViewModelLambda(viewModel, 5);
                    ActivityResultLauncher exportLauncher = (ActivityResultLauncher) this.handler;
                    // Arguments are positional: threshold, system toggle and the two counts, then
                    // the callbacks. The launcher is wrapped in IndexedAction with id 23, and the
                    // last two lambdas clear all reviews and the memorial.
                    SettingsSheetKt.SettingsSheet(thresholdDays, showSystem, reviewCount, memorialCount, closeSettings, setThresholdDays, setShowSystem, rescan, new IndexedAction(23, exportLauncher),
                            () -> { viewModel.clearAllReviews(); return Unit.INSTANCE; },
                            () -> { viewModel.clearMemorial(); return Unit.INSTANCE; }, null, composer, 0, 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
