/*
 * Runs the view model's rescan when invoked and returns Unit, serving as the no-argument callback
 * for the settings sheet.
 */
package app.archive;

import app.reviews.GraveyardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The settings sheet's rescan action (id 5). */
public final class ViewModelLambda extends Lambda implements Function0 {
    public final GraveyardViewModel viewModel;

    public ViewModelLambda(GraveyardViewModel viewModel, int id) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.rescan();
        return Unit.INSTANCE;
    }
}
