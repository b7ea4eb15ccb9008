package app.chips;

import app.cleanup.ui.Progress;
import app.graveyard.ui.GraveyardUtils;

/**
 * One restart lambda for four targets, chosen by variant. In variant 0, $trailingContent holds the
 * changed flags and $$changed$metadata holds the defaults mask. In the other variants,
 * $trailingContent is a plain int argument and $$changed$metadata holds the changed flags.
 */
public final class DelegatingComposable extends internals.LambdaBase implements functions.Func2 {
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
    public DelegatingComposable(String caption, ui.Modifier modifier, int changed, int defaults) {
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
        runtime.ComposeContext c = (runtime.ComposeContext) composerArg;
        ((Number) changedArg).intValue();
        switch (variant) {
            case 0:
                int num = runtime.RuntimeOps.updateChangedFlags(this.$trailingContent | 1);
                ChipComposables.caption((String) this.$scopeProvider, (ui.Modifier) this.$modifier, c, num, this.$$changed$metadata);
                return core.UnitValue.INSTANCE;
            case 1:
                int flags = runtime.RuntimeOps.updateChangedFlags(this.$$changed$metadata | 1);
                GraveyardUtils.ScanProgress((Progress) this.$scopeProvider, this.$trailingContent, (ui.Modifier) this.$modifier, c, flags);
                return core.UnitValue.INSTANCE;
            case 2:
                int num2 = runtime.RuntimeOps.updateChangedFlags(this.$$changed$metadata | 1);
                ((lazy.ListItemProvider) this.$scopeProvider).item(this.$trailingContent, this.$modifier, c, num2);
                return core.UnitValue.INSTANCE;
            // Any variant other than 0, 1 or 2 is treated as a grid item provider, and the cast
            // fails if it is not one.
            default:
                int num3 = runtime.RuntimeOps.updateChangedFlags(this.$$changed$metadata | 1);
                ((grid.GridItemProvider) this.$scopeProvider).item(this.$trailingContent, this.$modifier, c, num3);
                return core.UnitValue.INSTANCE;
        }
    }
}
