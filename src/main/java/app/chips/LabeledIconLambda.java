/*
 * Holds the arguments of one searchButton call so it can be repeated later by invoking this
 * function with a Composer. invoke ignores its second argument and forwards the stored size, tint,
 * active flag, label and click callback, with the changed bits passed through updateChangedFlags.
 */
package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LabeledIconLambda extends Lambda implements Function2 {
    /**
     * changed is fixed at construction, so every invocation forwards the same flags.
     */
    public final ActionButtons iconSet; public final float size; public final long tint; public final boolean active; public final String label; public final Function0 onClick; public final int changed;
    public LabeledIconLambda(ActionButtons iconSet, float size, long tint, boolean active, String label, Function0 onClick, int changed) { super(2); this.iconSet = iconSet; this.size = size; this.tint = tint; this.active = active; this.label = label; this.onClick = onClick; this.changed = changed; }
    @Override public final Object invoke(Object composerArg, Object changedArg) { Composer composer = (Composer) composerArg;
        // Bit 0 of changed is always set before the value goes to updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        iconSet.searchButton(size, tint, active, label, onClick, composer, flags);
        return Unit.INSTANCE; }
}
