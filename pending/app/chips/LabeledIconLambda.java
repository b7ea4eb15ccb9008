package app.chips;

public final class LabeledIconLambda extends G1.i_2 implements F1.e_2 {
    public final ActionButtons iconSet; public final float size; public final long tint; public final boolean filled; public final String label; public final F1.a_2 modifier; public final int changed;
    /**
     * The modifier field is declared F1.a_2 but only ever set from a B.p here. The cast back in k
     * therefore always succeeds.
     */
    public LabeledIconLambda(ActionButtons iconSet, float size, long tint, boolean filled, String label, B.p modifier, int changed) { super(2); this.iconSet = iconSet; this.size = size; this.tint = tint; this.filled = filled; this.label = label; this.modifier = modifier; this.changed = changed; }
    @Override public final Object k(Object receiver0, Object receiver1) { B.r_2 composer = (B.r_2) receiver0;
        ((Number) receiver1).intValue();
        // Bit 0 of changed is always set before the value goes to Q.
        int flags = B.t_2.Q(changed | 1);
        iconSet.selectableChip(size, tint, filled, label, (B.p) modifier, composer, flags);
        return s1.m_2.a; }
}
