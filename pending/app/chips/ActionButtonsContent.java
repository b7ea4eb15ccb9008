package app.chips;

/**
 * Two-argument callback that calls m0.j_2.f again with the captured text, placeholder, label,
 * callbacks and modifier.
 */
public final class ActionButtonsContent extends G1.i_2 implements F1.e_2 {
    public final String $text;
    public final String $placeholder;
    public final String $label;
    public final F1.a_2 $onClear;
    public final F1.a_2 $onDone;
    public final N.l_2 $modifier;
    public final int $$changed;

    public ActionButtonsContent(String str, String str2, String str3, F1.a_2 onClear, F1.a_2 onDone, N.l_2 modifier, int changed) {
        super(2);
        this.$text = str;
        this.$placeholder = str2;
        this.$label = str3;
        this.$onClear = onClear;
        this.$onDone = onDone;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        B.r_2 composerImpl = (B.r_2) composer;
        ((Number) changed).intValue();
        // Bit 0 of the stored flags is always set before it reaches B.t_2.Q.
        int updatedChanged = B.t_2.Q(this.$$changed | 1);
        String label = this.$label;
        F1.a_2 onClear = this.$onClear;
        m0.j_2.f(this.$text, this.$placeholder, label, onClear, this.$onDone, this.$modifier, composerImpl, updatedChanged);
        return s1.m_2.a;
    }
}
