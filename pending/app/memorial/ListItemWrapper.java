package app.memorial;

import app.graveyard.ui.GraveyardUtils;

/**
 * Stores the arguments of one SelectionBar call and repeats the call with the given composer.
 */
public final class ListItemWrapper extends G1.i_2 implements F1.e_2 {
    public final int selectedCount;
    public final boolean expanded;
    public final int remainingCount;
    public final int totalCount;
    public final boolean allSelected;
    public final F1.a_2 onDismiss;
    public final F1.a_2 onConfirm;
    public final F1.a_2 rememberedAction;
    public final F1.a_2 selectionAction;
    public final int changed;

    public ListItemWrapper(int selectedCount, boolean expanded, int remainingCount, int totalCount, boolean allSelected, b.B_2 onDismiss, b.B_2 onConfirm, F1.a_2 rememberedAction, D0.d_2 selectionAction, int changed) {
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
    public final Object k(Object composerArg, Object changedArg) {
        B.r_2 composer = (B.r_2) composerArg;
        ((Number) changedArg).intValue();
        // selectionAction was typed D0.d_2 at construction, so the cast back holds. changed gets
        // its low bit set, and the incoming flag value is ignored.
        GraveyardUtils.SelectionBar(this.selectedCount, this.expanded, this.remainingCount, this.totalCount, this.allSelected, (b.B_2) this.onDismiss, (b.B_2) this.onConfirm, this.rememberedAction, (D0.d_2) this.selectionAction, composer, B.t_2.Q(this.changed | 1));
        return s1.m_2.a;
    }
}
