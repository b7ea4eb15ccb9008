package app.memorial;

import app.graveyard.ui.GraveyardUtils;

/**
 * Repeats one StatRow call with the stored arguments.
 */
public final class TextWrapper extends G1.i_2 implements F1.e_2 {
    public final float value;
    public final String label;
    public final String caption;
    public final N.l_2 modifier;
    public final int flags;
    public final F1.c_2 formatter;
    public final int changed;
    public final int defaults;

    public TextWrapper(float value, String label, String caption, N.l_2 modifier, int flags, F1.c_2 formatter, int changed, int defaults) {
        super(2);
        this.value = value;
        this.label = label;
        this.caption = caption;
        this.modifier = modifier;
        this.flags = flags;
        this.formatter = formatter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        B.r_2 composer = (B.r_2) composerArg;
        ((Number) changedArg).intValue();
        // Only changed gets its low bit forced on. defaults is passed unchanged, and the incoming
        // flag value is ignored.
        GraveyardUtils.StatRow(this.value, this.label, this.caption, this.modifier, this.flags, this.formatter, composer, B.t_2.Q(this.changed | 1), this.defaults);
        return s1.m_2.a;
    }
}
