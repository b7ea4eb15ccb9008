/*
 * Holds the seven arguments of one GraveyardUtils.ConfirmDialog call as final fields, so the
 * dialog can be composed again with identical values. Only the composer argument of invoke is
 * used; the second argument is ignored.
 */
package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.graveyard.ui.GraveyardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument callback that calls GraveyardUtils.ConfirmDialog again with the captured message, confirmText, dismissText,
 * callbacks and modifier.
 */
public final class ActionButtonsContent extends Lambda implements Function2 {
    public final String $message;
    public final String $confirmText;
    public final String $dismissText;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final Modifier $modifier;
    /**
     * These are the caller's original changed flags, not flags computed inside ConfirmDialog, and
     * the same value is reused on every invoke.
     */
    public final int $$changed;

    public ActionButtonsContent(String message, String confirmText, String dismissText, Function0 onConfirm, Function0 onDismiss, Modifier modifier, int changed) {
        super(2);
        this.$message = message;
        this.$confirmText = confirmText;
        this.$dismissText = dismissText;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 of the stored flags is always set before it reaches updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Every call passes the same captured values and returns Unit, so repeated restarts show
        // the same text and callbacks.
        GraveyardUtils.ConfirmDialog(this.$message, this.$confirmText, this.$dismissText, this.$onConfirm, this.$onDismiss, this.$modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
