/*
 * Wraps one click callback and draws one of two composables with it: variant 0 draws
 * MemorialButton, and any other value draws EmptyMemorialState. Both paths ignore invoke's second
 * argument. Both set the lowest bit of the stored changed flags and pass them through
 * updateChangedFlags, so a stored 0 arrives as updateChangedFlags(1).
 */
package app.memorial;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.cemetery.ui.CemeteryUiKt;
import app.graveyard.ui.GraveyardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DelegatingComposable extends Lambda implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final int changed;

    public DelegatingComposable(Function0 onClick, int changed, int variant) {
        // Arity 2 matches invoke(composer, flags).
        super(2);
        this.variant = variant;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                GraveyardUtils.MemorialButton(this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                CemeteryUiKt.EmptyMemorialState(this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
