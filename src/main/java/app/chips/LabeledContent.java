/*
 * Restart lambda that calls CemeteryUiKt.EpitaphInput again with the captured text, focus
 * requester, submit callback, modifier, hint and autoFocus flag, using the composer given to
 * invoke. The stored changed mask, not the second invoke argument, decides the flags.
 */
package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import app.cemetery.ui.CemeteryUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LabeledContent extends Lambda implements Function2 {
    public final Function1 onSubmit;
    public final String hint;
    public final boolean autoFocus;
    /**
     * Changed mask from the original call; on restart it gets its lowest bit set and then goes
     * through updateChangedFlags.
     */
    public final int changed;
    public final FocusRequester focusRequester;
    public final String text;
    public final Modifier modifier;

    public LabeledContent(String text, FocusRequester focusRequester, Function1 onSubmit, Modifier modifier, String hint, boolean autoFocus, int changed) {
        super(2);
        this.text = text;
        this.focusRequester = focusRequester;
        this.onSubmit = onSubmit;
        this.modifier = modifier;
        this.hint = hint;
        this.autoFocus = autoFocus;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The mask is rebuilt from the stored field on every restart, so repeated restarts never
        // add bits beyond the lowest one.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CemeteryUiKt.EpitaphInput(this.text, this.focusRequester, this.onSubmit, this.modifier, this.hint, this.autoFocus, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
