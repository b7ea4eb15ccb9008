/*
 * Captures the size, tint, label, click callback and changed bits of one button call so it can be
 * run later with a Composer. The stored variant picks backButton for 0, closeButton for 1 and
 * settingsButton for any other value. All three receive the same arguments, and the second invoke
 * argument is never read.
 */
package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TintedIconLambda extends Lambda implements Function2 {
    /**
     * Every value other than 0 or 1, negatives included, selects settingsButton.
     */
    public final int variant;
    public final ActionButtons iconSet; public final float size; public final long tint; public final String label; public final Function0 onClick; public final int changed;
    public TintedIconLambda(ActionButtons iconSet, float size, long tint, String label, Function0 onClick, int changed, int variant) { super(2); this.variant = variant; this.iconSet = iconSet; this.size = size; this.tint = tint; this.label = label; this.onClick = onClick; this.changed = changed; }
    /**
     * The first argument must be a Composer, or the cast in each branch throws ClassCastException.
     */
    @Override public final Object invoke(Object composerArg, Object changedArg) { switch (variant) {
        case 0: {
            Composer composer = (Composer) composerArg;
            // Bit 0 is always set before the value goes to updateChangedFlags.
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            iconSet.backButton(size, tint, label, onClick, composer, flags);
            return Unit.INSTANCE;
        }
        case 1: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            iconSet.closeButton(size, tint, label, onClick, composer, flags);
            return Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            iconSet.settingsButton(size, tint, label, onClick, composer, flags);
            return Unit.INSTANCE;
        }
    } }
}
