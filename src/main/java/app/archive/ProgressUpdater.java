package app.archive;

import app.cleanup.ui.Progress;
import app.reviews.GraveyardUiState;
import app.reviews.GraveyardViewModel;

import androidx.activity.result.ActivityResult;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Mode 0, after an uninstall returns, prunes uninstalled apps and closes the detail card. Any other
 * mode stores a scan Progress in the UI state.
 */
public final class ProgressUpdater extends Lambda implements Function1 {
    public final int mode;
    public final GraveyardViewModel viewModel;

    public ProgressUpdater(GraveyardViewModel viewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        GraveyardUiState updated;
        Object current;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter((ActivityResult) value, "it");
                GraveyardViewModel viewModel = this.viewModel;
                viewModel.pruneUninstalled();
                viewModel.closeDetail();
                break;
            default:
                Progress progress = (Progress) value;
                Intrinsics.checkNotNullParameter(progress, "progress");
                MutableStateFlow state = this.viewModel.state;
                // Each time compareAndSet returns false, the loop restarts from a fresh read of state.
                do {
                    current = state.getValue();
                    updated = GraveyardUiState.copy$default(
                        (GraveyardUiState) current, null, progress, null, null, null, null, false, null, null, null, null, false, false, null, null, null, false, 0, null, 524285);
                } while (!state.compareAndSet(current, updated));
                break;
        }
        return Unit.INSTANCE;
    }
}
