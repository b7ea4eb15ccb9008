package app.chips;

public final class TintedIconLambda extends G1.i_2 implements F1.e_2 {
    public final int variant;
    public final ActionButtons iconSet; public final float size; public final long tint; public final String label; public final F1.a_2 content; public final int changed;
    /**
     * Which icon-set method runs is chosen by variant: 0, 1, or any other value.
     */
    public TintedIconLambda(ActionButtons iconSet, float size, long tint, String label, F1.a_2 content, int changed, int variant) { super(2); this.variant = variant; this.iconSet = iconSet; this.size = size; this.tint = tint; this.label = label; this.content = content; this.changed = changed; }
    @Override public final Object k(Object receiver0, Object receiver1) { switch (variant) {
        case 0: {
            B.r_2 composer = (B.r_2) receiver0;
            ((Number) receiver1).intValue();
            // Bit 0 is always set before the value goes to Q.
            int flags = B.t_2.Q(changed | 1);
            iconSet.actionChip(size, tint, label, content, composer, flags);
            return s1.m_2.a;
        }
        case 1: {
            B.r_2 composer = (B.r_2) receiver0;
            ((Number) receiver1).intValue();
            int flags = B.t_2.Q(changed | 1);
            // Variants 1 and above cast content to b.B_2, so a content of another type fails here.
            // Variant 0 passes content as it is.
            iconSet.chip(size, tint, label, (b.B_2) content, composer, flags);
            return s1.m_2.a;
        }
        default: {
            B.r_2 composer = (B.r_2) receiver0;
            ((Number) receiver1).intValue();
            int flags = B.t_2.Q(changed | 1);
            iconSet.secondaryChip(size, tint, label, (b.B_2) content, composer, flags);
            return s1.m_2.a;
        }
    } }
}
