package app.memorial;

import app.cemetery.ui.CemeteryUiKt;
import app.graveyard.ui.GraveyardUtils;

public final class DelegatingComposable extends G1.i_2 implements F1.e_2 {
    public final int variant;
    public final F1.a_2 content;
    public final int changed;

    /**
     * content must be an F1.a_2 or this constructor throws. It is later cast to b.B_2 as well, so
     * it has to be both.
     */
    public DelegatingComposable(G1.f_2 content, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.content = (F1.a_2) content;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        // Variant 0 draws MemorialButton; any other value draws EmptyMemorialState.
        switch (this.variant) {
            case 0: {
                B.r_2 composer = (B.r_2) composerArg;
                ((Number) changedArg).intValue();
                GraveyardUtils.MemorialButton((b.B_2) this.content, composer, B.t_2.Q(this.changed | 1));
                return s1.m_2.a;
            }
            default: {
                B.r_2 composer = (B.r_2) composerArg;
                ((Number) changedArg).intValue();
                CemeteryUiKt.EmptyMemorialState((b.B_2) this.content, composer, B.t_2.Q(this.changed | 1));
                return s1.m_2.a;
            }
        }
    }
}
