package app.chips;

import A.f0_2;
import B.Composer;
import F1.Function0;
import F1.Function2;
import G1.Lambda;
import N.Modifier;
import app.cleanup.ui.AppCleanupUi;
import app.cleanup.ui.AppRecord;
import m.K_2;
import s1.Unit;

/**
 * Restart lambda that re-runs TombstoneItem with the captured row state and callbacks.
 */
public final class ItemControlsWrapper extends Lambda implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final AppRecord item;
    public final int maxLines;
    public final int minLines;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function0 onToggle;
    public final boolean selected;
    public final float size;
    public final Modifier modifier;

    public ItemControlsWrapper(AppRecord item, float size, boolean enabled, int maxLines, int minLines, boolean selected, f0_2 onPrevious, K_2 onNext, f0_2 onToggle, Modifier modifier, int changedFlags) {
        super(2);
        this.item = item;
        this.size = size;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.selected = selected;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // F1.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = B.t_2.updateChangedFlags(this.changedFlags | 1);
        // The callbacks are stored as Function0 but cast back to f0_2 and K_2. The constructor
        // only accepts those types, so the casts always hold.
        AppCleanupUi.TombstoneItem(this.item, this.size, this.enabled, this.maxLines, this.minLines, this.selected, (f0_2) this.onPrevious, (K_2) this.onNext, (f0_2) this.onToggle, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
