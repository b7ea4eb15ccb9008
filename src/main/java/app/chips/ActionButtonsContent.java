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
 * Two-argument callback that calls GraveyardUtils.ConfirmDialog again with the captured text, placeholder, label,
 * callbacks and modifier.
 */
public final class ActionButtonsContent extends Lambda implements Function2 {
    public final String $text;
    public final String $placeholder;
    public final String $label;
    public final Function0 $onClear;
    public final Function0 $onDone;
    public final Modifier $modifier;
    public final int $$changed;

    public ActionButtonsContent(String str, String str2, String str3, Function0 onClear, Function0 onDone, Modifier modifier, int changed) {
        super(2);
        this.$text = str;
        this.$placeholder = str2;
        this.$label = str3;
        this.$onClear = onClear;
        this.$onDone = onDone;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Number) changed).intValue();
        // Bit 0 of the stored flags is always set before it reaches updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        String label = this.$label;
        Function0 onClear = this.$onClear;
        GraveyardUtils.ConfirmDialog(this.$text, this.$placeholder, label, onClear, this.$onDone, this.$modifier, composerImpl, updatedChanged);
        return Unit.INSTANCE;
    }
}
