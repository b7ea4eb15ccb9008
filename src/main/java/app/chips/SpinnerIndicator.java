package app.chips;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Spring;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.theme.ThemeLocals;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpinnerIndicator {
    public static final CubicBezierEasing countUpEasing = new CubicBezierEasing(0.16f, 1.0f, 0.3f, 1.0f);

    /**
     * Draws text produced by formatter from an animated value that starts at 0 and is driven by a
     * SpinnerEffect.
     */
    public static final void Spinner(float target, TextStyle textStyle, long color, Modifier modifier, int durationMillis, Function1 formatter, Composer composer, int changed) {
        int changedBits;
        Modifier usedModifier;
        Intrinsics.checkNotNullParameter(textStyle, "style");
        composer.startRestartGroup(-1001700598);
        // Each 3-bit slot of changed belongs to one parameter (14 for target, 112 for style, 896 for
        // color). When the caller left a slot at 0, the composer is asked: 4 or 32 means changed,
        // 2 or 16 means same.
        if ((changed & 14) == 0) {
            changedBits = changed | (composer.changed(target) ? 4 : 2);
        } else {
            changedBits = changed;
        }
        if ((changed & 112) == 0) {
            changedBits |= composer.changed(textStyle) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            changedBits |= composer.changed(color) ? 256 : 128;
        }
        int dirty = changedBits;
        if ((changed & 7168) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= composer.changed(durationMillis) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            dirty |= composer.changedInstance(formatter) ? 131072 : 65536;
        }
        // The body is skipped only when every slot holds its "same" value and the composer allows
        // skipping.
        if ((374491 & dirty) != 74898 || !composer.getSkipping()) {
            Modifier.Companion defaultModifier = Modifier.Companion;
            composer.startReplaceableGroup(-1096858803);
            Object remembered = composer.rememberedValue();
            // The animated value is made once per composition position and then reused.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = AnimatableKt.Animatable(0.0f, Spring.DefaultDisplacementThreshold);
                composer.updateRememberedValue(remembered);
            }
            Animatable animatable = (Animatable) remembered;
            composer.endReplaceableGroup();
            // A null modifier stands for the empty default.
            Modifier textModifier = modifier != null ? modifier : defaultModifier;
            boolean animationsEnabled = ((Boolean) composer.consume(ThemeLocals.LocalEnabled)).booleanValue();
            usedModifier = modifier;
            // The effect is keyed on target and the enabled local, so it restarts when either one
            // changes.
            EffectsKt.LaunchedEffect(Float.valueOf(target), Boolean.valueOf(animationsEnabled), new SpinnerEffect(animationsEnabled, animatable, target, durationMillis), composer, 0);
            String text = (String) formatter.invoke(animatable.getValue());
            // Slots are remapped to the order styledText expects: style stays at 112, the
            // modifier moves from 7168 to 896, and color moves from 896 to 7168.
            ChipComposables.styledText(text, textStyle, textModifier, color, 5, 0, 0, composer, (dirty & 112) | ((dirty >> 3) & 896) | ((dirty << 3) & 7168), 96);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StyledSpinnerWrapper(target, textStyle, color, usedModifier, durationMillis, formatter, changed));
        }
    }
}
