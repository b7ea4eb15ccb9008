package app.archive;

import app.cleanup.ui.Progress;
import app.reviews.GraveyardUiState;
import app.reviews.GraveyardViewModel;

import S1.K_2;

import G1.Intrinsics;
import G1.Lambda;

import F1.Function1;

import s1.Unit;

/**
 * Mode 0 ensures loading and then leaves selection mode. Any other mode stores a scan Progress in
 * the UI state.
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
    public final Object invoke(Object obj) {
        GraveyardUiState updated;
        Object current;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter((e.b_2) obj, "it");
                GraveyardViewModel viewModel = this.viewModel;
                viewModel.ensureLoaded();
                viewModel.exitSelectionMode();
                break;
            default:
                Progress progress = (Progress) obj;
                Intrinsics.checkNotNullParameter(progress, "progress");
                K_2 state = this.viewModel.state;
                // Each time state.j returns false, the loop restarts from a fresh read of state.
                do {
                    current = state.getValue();
                    updated = GraveyardUiState.copy(
                        (GraveyardUiState) current, null, progress, null, null, null, null, false, null, null, null, null, false, false, null, null, null, false, 0, null, 524285);
                } while (!state.j(current, updated));
                break;
        }
        return Unit.INSTANCE;
    }
}
