package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LabeledIconLambda extends Lambda implements Function2 {
    public final ActionButtons iconSet; public final float size; public final long tint; public final boolean filled; public final String label; public final Function0 modifier; public final int changed;
    public LabeledIconLambda(ActionButtons iconSet, float size, long tint, boolean filled, String label, Function0 modifier, int changed) { super(2); this.iconSet = iconSet; this.size = size; this.tint = tint; this.filled = filled; this.label = label; this.modifier = modifier; this.changed = changed; }
    @Override public final Object invoke(Object receiver0, Object receiver1) { Composer composer = (Composer) receiver0;
        ((Number) receiver1).intValue();
        // Bit 0 of changed is always set before the value goes to updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        iconSet.searchButton(size, tint, filled, label, (Function0) modifier, composer, flags);
        return Unit.INSTANCE; }
}
