package app.chips;

import B.Composer;
import F1.Function1;
import G1.Intrinsics;
import N.Modifier;
import app.theme.LocalsHolder;
import o0.TextStyle;
import w1.Continuation;

public abstract class SpinnerIndicator {
    public static final m.u_2 defaultSpec = new m.u_2(0.16f, 1.0f, 0.3f);

    /**
     * Draws text produced by content from an animated value that starts at 0 and is driven by a
     * SpinnerEffect.
     */
    public static final void Spinner(float size, TextStyle textStyle, long color, Modifier modifier, int flags, Function1 content, Composer composer, int changed) {
        int changedBits;
        Modifier usedModifier;
        Intrinsics.checkNotNullParameter(textStyle, "style");
        composer.startRestartGroup(-1001700598);
        // Each 3-bit slot of changed belongs to one parameter (14 for size, 112 for style, 896 for
        // color). When the caller left a slot at 0, the composer is asked: 4 or 32 means changed,
        // 2 or 16 means same.
        if ((changed & 14) == 0) {
            changedBits = changed | (composer.changed(size) ? 4 : 2);
        } else {
            changedBits = changed;
        }
        if ((changed & 112) == 0) {
            changedBits |= composer.changed(textStyle) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            changedBits |= composer.changed(color) ? 256 : 128;
        }
        // The modifier slot (3072) is set by default, so it never counts as changed.
        int dirty = changedBits | 3072;
        if ((changed & 57344) == 0) {
            dirty |= composer.changed(flags) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // The body is skipped only when every slot holds its "same" value and the composer allows
        // skipping.
        if ((374491 & dirty) != 74898 || !composer.getSkipping()) {
            N.i_2 defaultModifier = N.i_2.b;
            composer.startReplaceableGroup(-1096858803);
            Object remembered = composer.rememberedValue();
            // The animated value is made once per composition position and then reused.
            if (remembered == B.l_2.a) {
                remembered = m.e_2.a(0.0f);
                composer.updateRememberedValue(remembered);
            }
            m.d_2 animatable = (m.d_2) remembered;
            composer.t(false);
            Modifier textModifier = defaultModifier;
            Object consumed = composer.consume(LocalsHolder.LocalEnabled);
            boolean booleanValue = ((Boolean) consumed).booleanValue();
            usedModifier = defaultModifier;
            // The effect is keyed on size and the enabled local, so it restarts when either one
            // changes.
            B.t_2.e(Float.valueOf(size), Boolean.valueOf(booleanValue), new SpinnerEffect(booleanValue, animatable, size, flags, (Continuation) null), composer);
            String text = (String) content.invoke(animatable.d());
            // Slots are remapped to the order TextKt.Text expects: style stays at 112, the
            // modifier moves from 7168 to 896, and color moves from 896 to 7168.
            TextKt.Text(text, textStyle, textModifier, color, 5, 0, 0, composer, (dirty & 112) | ((dirty >> 3) & 896) | ((dirty << 3) & 7168), 96);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        B.x0_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StyledSpinnerWrapper(size, textStyle, color, usedModifier, flags, content, changed);
        }
    }
}
