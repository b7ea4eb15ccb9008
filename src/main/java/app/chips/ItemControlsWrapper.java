/*
 * Restart lambda that re-runs TombstoneViews.TombstoneItem with every captured argument, in
 * constructor order apart from changed, and hands it the composer that invoke receives. The second
 * invoke argument is never read; the mask passed on comes from the stored changed.
 */
package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.cleanup.ui.AppRecord;
import app.cleanup.ui.TombstoneViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemControlsWrapper extends Lambda implements Function2 {
    /**
     * The caller's changed mask as captured at construction. On restart, the lowest bit is ORed in
     * and the result goes through updateChangedFlags before TombstoneItem is called.
     */
    public final int changed;
    public final boolean selected;
    public final AppRecord record;
    public final int index;
    public final int thresholdDays;
    public final Function0 onClick;
    public final Function0 onAppear;
    public final Function0 onLongClick;
    public final boolean appeared;
    public final float shade;
    public final Modifier modifier;

    /**
     * Unlike the AppIcon restart lambda, it takes no default-mask argument, so TombstoneItem
     * receives only the one changed value.
     */
    public ItemControlsWrapper(AppRecord record, float shade, boolean selected, int index, int thresholdDays, boolean appeared, Function0 onAppear, Function0 onClick, Function0 onLongClick, Modifier modifier, int changed) {
        super(2);
        this.record = record;
        this.shade = shade;
        this.selected = selected;
        this.index = index;
        this.thresholdDays = thresholdDays;
        this.appeared = appeared;
        this.onAppear = onAppear;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TombstoneViews.TombstoneItem(this.record, this.shade, this.selected, this.index, this.thresholdDays, this.appeared, this.onAppear, this.onClick, this.onLongClick, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
