package app.archive;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Closes the share-card sheet (mode 1): clears the card's bitmap, app and flags. */
public final class IconUpdater extends Lambda implements Function0 {
    public final MutableState bitmapState;
    public final MutableState appState;
    public final MutableState hiddenState;
    public final MutableState foundState;

    public IconUpdater(MutableState bitmapState, MutableState appState, MutableState hiddenState, MutableState foundState, int mode) {
        super(0);
        this.bitmapState = bitmapState;
        this.appState = appState;
        this.hiddenState = hiddenState;
        this.foundState = foundState;
    }

    @Override
    public final Object invoke() {
        bitmapState.setValue(null);
        appState.setValue(null);
        hiddenState.setValue(false);
        foundState.setValue(false);
        return Unit.INSTANCE;
    }
}
