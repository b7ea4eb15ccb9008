/*
 * Restart lambda shared by two composables: variant 0 re-invokes ChipComposables.caption, and any
 * other variant re-invokes GraveyardUtils.ScanProgress. The three captured slots change meaning
 * with the variant. Each constructor must fill them the way its branch of invoke reads them.
 */
package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.cleanup.ui.Progress;
import app.graveyard.ui.GraveyardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * One restart lambda for two targets, chosen by variant. In variant 0, $changedOrDays holds the
 * changed flags and $defaultsOrChanged holds the defaults mask. In the other variants,
 * $changedOrDays is the int days argument and $defaultsOrChanged holds the changed flags.
 */
public final class DelegatingComposable extends Lambda implements Function2 {
    public final int $variant;
    public final Object $captionOrProgress;
    public final int $changedOrDays;
    public final Object $modifier;
    public final int $defaultsOrChanged;

    /**
     * Stores days in $changedOrDays and the changed flags in $defaultsOrChanged. Any variant other
     * than 0 routes invoke to ScanProgress.
     */
    public DelegatingComposable(Object progress, int days, Object modifier, int changed, int variant) {
        super(2);
        this.$variant = variant;
        this.$captionOrProgress = progress;
        this.$changedOrDays = days;
        this.$modifier = modifier;
        this.$defaultsOrChanged = changed;
    }

    /**
     * Always sets variant 0. It keeps the flags in $changedOrDays and the defaults mask in
     * $defaultsOrChanged, as the caption branch expects.
     */
    public DelegatingComposable(String caption, Modifier modifier, int changed, int defaults) {
        super(2);
        this.$variant = 0;
        this.$captionOrProgress = caption;
        this.$modifier = modifier;
        this.$changedOrDays = changed;
        this.$defaultsOrChanged = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.$variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                int captionChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changedOrDays | 1);
                ChipComposables.caption((String) this.$captionOrProgress, (Modifier) this.$modifier, composer, captionChanged, this.$defaultsOrChanged);
                return Unit.INSTANCE;
            default:
                // The ScanProgress branch casts the object slot to Progress and the modifier slot
                // to Modifier, and it passes no defaults mask.
                int progressChanged = RecomposeScopeImplKt.updateChangedFlags(this.$defaultsOrChanged | 1);
                GraveyardUtils.ScanProgress((Progress) this.$captionOrProgress, this.$changedOrDays, (Modifier) this.$modifier, composer, progressChanged);
                return Unit.INSTANCE;
        }
    }
}
