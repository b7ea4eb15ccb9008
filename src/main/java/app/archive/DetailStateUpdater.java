package app.archive;

import I1.Uninstaller;

import androidx.activity.result.ActivityResultLauncher;

import app.cleanup.ui.AppRecord;
import app.reviews.GraveyardUiState;
import app.reviews.GraveyardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DetailStateUpdater extends Lambda implements Function0 {
    public final int mode;
    public final GraveyardViewModel viewModel;
    public final AppRecord app;
    public final ActivityResultLauncher uninstallLauncher;

    public DetailStateUpdater(GraveyardViewModel viewModel, AppRecord app, ActivityResultLauncher uninstallLauncher, int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
        this.app = app;
        this.uninstallLauncher = uninstallLauncher;
    }

    @Override
    public final Object invoke() {
        GraveyardUiState updated;
        Object current;
        // Mode 0 with a saved review for the package hands off to Uninstaller.request. Without a review, mode 0
        // stores the app in the UI state instead. Any other mode first clears the write-next
        // request and then always hands off.
        switch (mode) {
            case 0:
                AppRecord app = this.app;
                String packageName = app.packageName;
                GraveyardViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                MutableStateFlow state = viewModel.state;
                if (((GraveyardUiState) state.getValue()).reviews.get(packageName) != null) {
                    Uninstaller.request(this.uninstallLauncher, viewModel, app);
                } else {
                    // The copy is rebuilt from a fresh getValue() each time compareAndSet returns false.
                    // The value written is therefore always derived from the value read in the
                    // same pass.
                    do {
                        current = state.getValue();
                        updated = GraveyardUiState.copy$default(
                            (GraveyardUiState) current, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, app, false, 0, null, 425983);
                    } while (!state.compareAndSet(current, updated));
                }
                break;
            default:
                this.viewModel.setWriteNextRequested(false);
                Uninstaller.request(this.uninstallLauncher, this.viewModel, this.app);
                break;
        }
        return Unit.INSTANCE;
    }
}
