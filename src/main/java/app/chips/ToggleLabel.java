/*
 * Restart lambda that re-invokes ChipComposables.toggleLabel with the text, modifier, enabled flag
 * and click callback it captured.
 */
package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for toggleLabel. Of its masks, $$changed holds the changed flags
 * and $$default holds the defaults mask.
 */
public final class ToggleLabel extends Lambda implements Function2 {
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final String $text;

    public ToggleLabel(String text, Modifier modifier, boolean enabled, Function0 onClick, int changed, int defaults) {
        super(2);
        this.$text = text;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is ignored. The stored flags get their lowest bit ORed in and go through
        // updateChangedFlags, while the defaults mask passes unchanged so the same arguments count
        // as defaulted on every restart.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChipComposables.toggleLabel(this.$text, this.$modifier, this.$enabled, this.$onClick, (Composer) composerArg, updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
