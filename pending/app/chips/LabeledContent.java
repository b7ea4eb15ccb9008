package app.chips;

import B.Composer;
import F1.Function1;
import F1.Function2;
import G1.Lambda;
import N.Modifier;
import R.j_2;
import app.cemetery.ui.CemeteryUiKt;
import s1.Unit;

/**
 * Restart lambda that re-runs EpitaphInput with the arguments captured at the first call.
 */
public final class LabeledContent extends Lambda implements Function2 {
    public final Function1 content;
    public final String contentDescription;
    public final boolean enabled;
    public final int changedFlags;
    public final j_2 onClick;
    public final String text;
    public final Modifier modifier;

    public LabeledContent(String text, j_2 onClick, Function1 content, Modifier modifier, String contentDescription, boolean enabled, int changedFlags) {
        super(2);
        this.text = text;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override // F1.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument passed in is ignored; the captured flags, with the lowest bit set,
        // are used instead.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = B.t_2.updateChangedFlags(this.changedFlags | 1);
        CemeteryUiKt.EpitaphInput(this.text, this.onClick, this.content, this.modifier, this.contentDescription, this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
