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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is ignored; the stored flags gain their lowest bit before the
        // call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SpinnerIndicator.Spinner(this.size, this.textStyle, this.color, this.modifier, this.flags, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
