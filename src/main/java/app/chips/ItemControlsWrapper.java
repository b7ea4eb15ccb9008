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

    public ItemControlsWrapper(AppRecord item, float size, boolean enabled, int maxLines, int minLines, boolean selected, Function0 onPrevious, Function0 onNext, Function0 onToggle, Modifier modifier, int changedFlags) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TombstoneViews.TombstoneItem(this.item, this.size, this.enabled, this.maxLines, this.minLines, this.selected, (Function0) this.onPrevious, (Function0) this.onNext, (Function0) this.onToggle, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
