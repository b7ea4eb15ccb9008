/*
 * Captures the arguments of one StatRow call (value, unit, label, modifier, animation duration and
 * label formatter) and repeats the call when invoked with a Composer, ignoring the incoming flag
 * word. changed gets its lowest bit set and goes through updateChangedFlags. defaults is passed
 * untouched, so the same defaulted parameters apply on every repeat.
 */
package app.memorial;

import app.graveyard.ui.GraveyardUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextWrapper extends Lambda implements Function2 {
    public final float value;
    public final String unit;
    public final String label;
    public final Modifier modifier;
    public final int animationDuration;
    public final Function1 formatter;
    public final int changed;
    public final int defaults;

    public TextWrapper(float value, String unit, String label, Modifier modifier, int animationDuration, Function1 formatter, int changed, int defaults) {
        // Arity 2 matches invoke(composer, flags).
        super(2);
        this.value = value;
        this.unit = unit;
        this.label = label;
        this.modifier = modifier;
        this.animationDuration = animationDuration;
        this.formatter = formatter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        GraveyardUtils.StatRow(this.value, this.unit, this.label, this.modifier, this.animationDuration, this.formatter, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
