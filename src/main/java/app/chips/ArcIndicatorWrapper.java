package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.cleanup.ui.AppRecord;
import app.cleanup.ui.TombstoneViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that re-runs AppIcon with the captured record and icon parameters.
 */
public final class ArcIndicatorWrapper extends Lambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final float corner;
    public final float alpha;
    public final float size;
    public final AppRecord record;

    public ArcIndicatorWrapper(AppRecord record, float size, float corner, float alpha, int changed, int defaults) {
        super(2);
        this.record = record;
        this.size = size;
        this.corner = corner;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only changed gets the lowest bit set. The trailing defaults value is passed through
        // unchanged.
        TombstoneViews.AppIcon(this.record, this.size, this.corner, this.alpha, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
