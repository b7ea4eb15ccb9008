package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import app.cemetery.ui.CemeteryUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that re-runs EpitaphInput with the arguments captured at the first call.
 */
public final class LabeledContent extends Lambda implements Function2 {
    public final Function1 content;
    public final String contentDescription;
    public final boolean enabled;
    public final int changedFlags;
    public final FocusRequester onClick;
    public final String text;
    public final Modifier modifier;

    public LabeledContent(String text, FocusRequester onClick, Function1 content, Modifier modifier, String contentDescription, boolean enabled, int changedFlags) {
        super(2);
        this.text = text;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument passed in is ignored; the captured flags, with the lowest bit set,
        // are used instead.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CemeteryUiKt.EpitaphInput(this.text, this.onClick, this.content, this.modifier, this.contentDescription, this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
