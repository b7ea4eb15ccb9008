/*
 * Stores one digest, one day count and one flag word, and calls StorageSummary with them again
 * when invoked with a Composer. The second argument of invoke is ignored.
 */
package app.memorial;

import app.cleanup.ui.Digest;
import app.graveyard.ui.GraveyardUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Repeats StorageSummary with the stored digest and days.
 */
public final class ScaffoldWrapper extends Lambda implements Function2 {
    public final Digest digest;
    public final int days;
    public final int changed;

    public ScaffoldWrapper(Digest digest, int days, int changed) {
        super(2);
        this.digest = digest;
        this.days = days;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed | 1 turns on the lowest bit before updateChangedFlags, so a stored 0 enters as
        // 1.
        GraveyardUtils.StorageSummary(this.digest, this.days, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
