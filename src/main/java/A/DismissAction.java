/*
 * Deletes the words saved for the card's app, looked up by its package name, through the view
 * model. It serves as the no-argument callback of the detail card's erase action and returns Unit.
 */
package A;

import app.cleanup.ui.AppRecord;
import app.reviews.GraveyardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The detail card's "erase the words" action (id 7). */
public final class DismissAction extends Lambda implements Function0 {
    public final GraveyardViewModel viewModel;
    public final AppRecord app;

    public DismissAction(GraveyardViewModel viewModel, int id, AppRecord app) {
        super(0);
        this.viewModel = viewModel;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        viewModel.deleteReview(app.packageName);
        return Unit.INSTANCE;
    }
}
