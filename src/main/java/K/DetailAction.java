/*
 * Saves submitted text as the app's words, then checks the view model's state. If
 * leaveWordWriteNext is set, it clears that flag and asks the system to uninstall the app through
 * the launcher. The flag is read after saveReview, from the current state value.
 */
package K;

import androidx.activity.result.ActivityResultLauncher;

import I1.Uninstaller;

import app.cleanup.ui.AppRecord;
import app.reviews.GraveyardUiState;
import app.reviews.GraveyardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The detail card's words were submitted: save them, then uninstall if the epitaph prompt asked to write first. */
public final class DetailAction extends Lambda implements Function1 {
    public final GraveyardViewModel viewModel;
    public final AppRecord app;
    public final ActivityResultLauncher uninstallLauncher;

    public DetailAction(GraveyardViewModel viewModel, AppRecord app, ActivityResultLauncher uninstallLauncher, int id) {
        super(1);
        this.viewModel = viewModel;
        this.app = app;
        this.uninstallLauncher = uninstallLauncher;
    }

    @Override
    public final Object invoke(Object text) {
        viewModel.saveReview(app.packageName, app.appName, (String) text);
        // Clearing the flag before the uninstall request means a later submit on the same card
        // only saves the text and does not start a second uninstall.
        if (((GraveyardUiState) viewModel.state.getValue()).leaveWordWriteNext) {
            viewModel.setWriteNextRequested(false);
            Uninstaller.request(uninstallLauncher, viewModel, app);
        }
        return Unit.INSTANCE;
    }
}
