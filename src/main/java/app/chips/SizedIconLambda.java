/*
 * Captures size, tint and changed bits for a later call to either tombstoneIcon or memorialIcon on
 * iconSet, chosen by variant. Each invoke casts its first argument to Composer, ignores the
 * second, and forwards the stored values with flags from updateChangedFlags.
 */
package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SizedIconLambda extends Lambda implements Function2 {
    /**
     * Set once in the constructor, so a given instance always draws the same icon.
     */
    public final int variant;
    public final ActionButtons iconSet; public final float size; public final long tint; public final int changed;
    public SizedIconLambda(ActionButtons iconSet, float size, long tint, int changed, int variant) { super(2); this.variant = variant; this.iconSet = iconSet; this.size = size; this.tint = tint; this.changed = changed; }
    /**
     * Variant 0 draws the tombstone icon, and any other value draws the memorial one.
     */
    @Override public final Object invoke(Object composerArg, Object changedArg) { switch (variant) {
        case 0: {
            Composer composer = (Composer) composerArg;
            // Bit 0 of changed is always set before the value goes to updateChangedFlags.
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            iconSet.tombstoneIcon(size, tint, composer, flags);
            return Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer) composerArg;
            // Computed the same way as in variant 0, so both icons receive identical changed bits.
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            iconSet.memorialIcon(size, tint, composer, flags);
            return Unit.INSTANCE;
        }
    } }
}
