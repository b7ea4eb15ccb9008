package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for toggleLabel. Despite their names, $checked$metadata holds the changed flags
 * and $checked$inlined holds the defaults mask.
 */
public final class ToggleLabel extends Lambda implements Function2 {
    public final boolean $checked;
    public final int $checked$metadata;
    public final int $checked$inlined;
    public final Function0 $onClick;
    public final Modifier $this_Row;
    public final String $title;

    public ToggleLabel(String title, Modifier modifier, boolean checked, Function0 onClick, int changed, int defaults) {
        super(2);
        this.$title = title;
        this.$this_Row = modifier;
        this.$checked = checked;
        this.$onClick = onClick;
        this.$checked$metadata = changed;
        this.$checked$inlined = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int num = RecomposeScopeImplKt.updateChangedFlags(this.$checked$metadata | 1);
        ((Number) changedArg).intValue();
        ChipComposables.toggleLabel(this.$title, this.$this_Row, this.$checked, this.$onClick, (Composer) composerArg, num, this.$checked$inlined);
        return Unit.INSTANCE;
    }
}
