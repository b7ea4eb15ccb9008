package app.chips;

import B.Composer;
import F1.Function1;
import F1.Function2;
import G1.Lambda;
import N.Modifier;
import o0.TextStyle;
import s1.Unit;

/**
 * Restart lambda that re-runs Spinner with the same captured size, style, color, modifier, flags
 * and content.
 */
public final class StyledSpinnerWrapper extends Lambda implements Function2 {
    public final Function1 content;
    public final int flags;
    public final long color;
    public final int changedFlags;
    public final float size;
    public final Modifier modifier;
    public final TextStyle textStyle;

    public StyledSpinnerWrapper(float size, TextStyle textStyle, long color, Modifier modifier, int flags, Function1 content, int changedFlags) {
        super(2);
        this.size = size;
        this.textStyle = textStyle;
        this.color = color;
        this.modifier = modifier;
        this.flags = flags;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // F1.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is ignored; the stored flags gain their lowest bit before the
        // call.
        int updatedFlags = B.t_2.updateChangedFlags(this.changedFlags | 1);
        SpinnerIndicator.Spinner(this.size, this.textStyle, this.color, this.modifier, this.flags, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
