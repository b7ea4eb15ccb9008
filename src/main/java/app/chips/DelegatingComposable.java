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
 * One restart lambda for two targets, chosen by variant. In variant 0, $trailingContent holds the
 * changed flags and $$changed$metadata holds the defaults mask. In the other variants,
 * $trailingContent is a plain int argument and $$changed$metadata holds the changed flags.
 */
public final class DelegatingComposable extends Lambda implements Function2 {
    public final int $variant;
    public final Object $scopeProvider;
    public final int $trailingContent;
    public final Object $modifier;
    public final int $$changed$metadata;

    public DelegatingComposable(Object scopeProvider, int trailingContent, Object modifier, int changed, int variant) {
        super(2);
        this.$variant = variant;
        this.$scopeProvider = scopeProvider;
        this.$trailingContent = trailingContent;
        this.$modifier = modifier;
        this.$$changed$metadata = changed;
    }

    /**
     * Caption constructor; it always selects variant 0.
     */
    public DelegatingComposable(String caption, Modifier modifier, int changed, int defaults) {
        super(2);
        this.$variant = 0;
        this.$scopeProvider = caption;
        this.$modifier = modifier;
        this.$trailingContent = changed;
        this.$$changed$metadata = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.$variant;
        Composer c = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (variant) {
            case 0:
                int num = RecomposeScopeImplKt.updateChangedFlags(this.$trailingContent | 1);
                ChipComposables.caption((String) this.$scopeProvider, (Modifier) this.$modifier, c, num, this.$$changed$metadata);
                return Unit.INSTANCE;
            default:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed$metadata | 1);
                GraveyardUtils.ScanProgress((Progress) this.$scopeProvider, this.$trailingContent, (Modifier) this.$modifier, c, flags);
                return Unit.INSTANCE;
        }
    }
}
