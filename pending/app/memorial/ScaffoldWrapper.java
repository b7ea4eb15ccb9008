package app.memorial;

import app.cleanup.ui.Digest;
import app.graveyard.ui.GraveyardUtils;

/**
 * Repeats StorageSummary with the stored digest and option.
 */
public final class ScaffoldWrapper extends G1.i_2 implements F1.e_2 {
    public final Digest digest;
    public final int option;
    public final int changed;

    public ScaffoldWrapper(Digest digest, int option, int changed) {
        super(2);
        this.digest = digest;
        this.option = option;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        B.r_2 composer = (B.r_2) composerArg;
        ((Number) changedArg).intValue();
        // changed has its low bit forced on; the incoming flag value is ignored.
        GraveyardUtils.StorageSummary(this.digest, this.option, composer, B.t_2.Q(this.changed | 1));
        return s1.m_2.a;
    }
}
