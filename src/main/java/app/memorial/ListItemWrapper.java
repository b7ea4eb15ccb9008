package app.memorial;

import app.graveyard.ui.GraveyardUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the arguments of one SelectionBar call and repeats the call with the given composer.
 */
public final class ListItemWrapper extends Lambda implements Function2 {
    public final int selectedCount;
    public final boolean expanded;
    public final int remainingCount;
    public final int totalCount;
    public final boolean allSelected;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 rememberedAction;
    public final Function0 selectionAction;
    public final int changed;

    public ListItemWrapper(int selectedCount, boolean expanded, int remainingCount, int totalCount, boolean allSelected, Function0 onDismiss, Function0 onConfirm, Function0 rememberedAction, Function0 selectionAction, int changed) {
        super(2);
        this.selectedCount = selectedCount;
        this.expanded = expanded;
        this.remainingCount = remainingCount;
        this.totalCount = totalCount;
        this.allSelected = allSelected;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.rememberedAction = rememberedAction;
        this.selectionAction = selectionAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // selectionAction was typed Function0 at construction, so the cast back holds. changed gets
        // its low bit set, and the incoming flag value is ignored.
        GraveyardUtils.SelectionBar(this.selectedCount, this.expanded, this.remainingCount, this.totalCount, this.allSelected, (Function0) this.onDismiss, (Function0) this.onConfirm, this.rememberedAction, (Function0) this.selectionAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
