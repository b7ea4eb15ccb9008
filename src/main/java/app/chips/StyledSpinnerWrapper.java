/*
 * Spinner registers an instance through endRestartGroup().updateScope, so the composer can re-run
 * Spinner by itself. It carries the modifier exactly as the caller gave it, possibly null, and
 * Spinner substitutes Modifier.Companion again on each run.
 */
package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that re-runs Spinner with the same captured target, style, color, modifier, durationMillis
 * and formatter.
 */
public final class StyledSpinnerWrapper extends Lambda implements Function2 {
    public final Function1 formatter;
    public final int durationMillis;
    public final long color;
    /**
     * Holds the mask Spinner received, not its computed dirty bits, so any slot the caller left at
     * 0 is checked against the composer again on restart.
     */
    public final int changed;
    public final float target;
    public final Modifier modifier;
    public final TextStyle textStyle;

    public StyledSpinnerWrapper(float target, TextStyle textStyle, long color, Modifier modifier, int durationMillis, Function1 formatter, int changed) {
        super(2);
        this.target = target;
        this.textStyle = textStyle;
        this.color = color;
        this.modifier = modifier;
        this.durationMillis = durationMillis;
        this.formatter = formatter;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only bit 0 is added before updateChangedFlags; the second invoke argument is not used.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SpinnerIndicator.Spinner(this.target, this.textStyle, this.color, this.modifier, this.durationMillis, this.formatter, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
