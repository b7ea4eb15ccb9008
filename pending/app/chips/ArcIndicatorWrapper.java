package app.chips;

import B.Composer;
import F1.Function2;
import G1.Lambda;
import app.cleanup.ui.AppCleanupUi;
import app.cleanup.ui.AppRecord;
import s1.Unit;

/**
 * Restart lambda that re-runs AppIcon with the captured state and stroke geometry.
 */
public final class ArcIndicatorWrapper extends Lambda implements Function2 {
    public final int changedFlags;
    public final int flags;
    public final float startAngle;
    public final float sweepAngle;
    public final float strokeWidth;
    public final AppRecord state;

    public ArcIndicatorWrapper(AppRecord state, float strokeWidth, float startAngle, float sweepAngle, int changedFlags, int flags) {
        super(2);
        this.state = state;
        this.strokeWidth = strokeWidth;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override // F1.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = B.t_2.updateChangedFlags(this.changedFlags | 1);
        // Only changedFlags gets the lowest bit set. The trailing flags value is passed through
        // unchanged.
        AppCleanupUi.AppIcon(this.state, this.strokeWidth, this.startAngle, this.sweepAngle, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
