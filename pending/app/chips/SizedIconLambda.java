package app.chips;

public final class SizedIconLambda extends G1.i_2 implements F1.e_2 {
    public final int variant;
    public final ActionButtons iconSet; public final float size; public final long tint; public final int changed;
    public SizedIconLambda(ActionButtons iconSet, float size, long tint, int changed, int variant) { super(2); this.variant = variant; this.iconSet = iconSet; this.size = size; this.tint = tint; this.changed = changed; }
    /**
     * Variant 0 draws the primary icon, and any other value draws the secondary one.
     */
    @Override public final Object k(Object receiver0, Object receiver1) { switch (variant) {
        case 0: {
            B.r_2 composer = (B.r_2) receiver0;
            ((Number) receiver1).intValue();
            // Bit 0 of changed is always set before the value goes to Q.
            int flags = B.t_2.Q(changed | 1);
            iconSet.icon(size, tint, composer, flags);
            return s1.m_2.a;
        }
        default: {
            B.r_2 composer = (B.r_2) receiver0;
            ((Number) receiver1).intValue();
            int flags = B.t_2.Q(changed | 1);
            iconSet.secondaryIcon(size, tint, composer, flags);
            return s1.m_2.a;
        }
    } }
}
