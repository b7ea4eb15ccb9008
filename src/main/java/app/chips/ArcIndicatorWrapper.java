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
    public final int changedFlags;
    public final int flags;
    public final float corner;
    public final float alpha;
    public final float size;
    public final AppRecord state;

    public ArcIndicatorWrapper(AppRecord state, float size, float corner, float alpha, int changedFlags, int flags) {
        super(2);
        this.state = state;
        this.size = size;
        this.corner = corner;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Only changedFlags gets the lowest bit set. The trailing flags value is passed through
        // unchanged.
        TombstoneViews.AppIcon(this.state, this.size, this.corner, this.alpha, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
