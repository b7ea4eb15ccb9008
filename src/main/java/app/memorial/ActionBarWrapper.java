/*
 * Holds every argument of one GraveyardContent call and repeats that call with the same values
 * when invoked with a Composer. The constructor captures the UI state, the callbacks, the modifier
 * and two packed change-flag words. invoke casts its first argument to Composer, rebuilds both
 * flag words and forwards everything, ignoring its second argument. Both switch branches make the
 * same call, so every variant value re-emits GraveyardContent.
 */
package app.memorial;

import app.graveyard.ui.GraveyardUtils;
import app.reviews.GraveyardUiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionBarWrapper extends Lambda implements Function2 {
    /**
     * Chooses a branch in invoke; both branches pass identical arguments, so any int gives the
     * same result.
     */
    public final int variant;
    public final GraveyardUiState state;
    public final Function1 onOpenDetail;
    public final Function1 onToggleSelect;
    public final Function0 onClearSelection;
    public final Function0 onSelectAllVisible;
    public final Function0 onOpenSettings;
    public final Function0 onOpenMemorial;
    public final Function0 onUninstallFinished;
    public final Function0 onRescan;
    public final Function1 onSortChange;
    public final Function1 onFilterChange;
    public final Function1 onSearchChange;
    public final Function0 onStartSelection;
    public final Modifier modifier;
    /**
     * First packed flag word for GraveyardContent; invoke sets its lowest bit before passing it
     * through updateChangedFlags.
     */
    public final int changed;
    /**
     * Second flag word GraveyardContent takes; it goes through updateChangedFlags without the
     * extra bit.
     */
    public final int changedHigh;

    public ActionBarWrapper(GraveyardUiState state, Function1 onOpenDetail, Function1 onToggleSelect, Function0 onClearSelection, Function0 onSelectAllVisible, Function0 onOpenSettings, Function0 onOpenMemorial, Function0 onUninstallFinished, Function0 onRescan, Function1 onSortChange, Function1 onFilterChange, Function1 onSearchChange, Function0 onStartSelection, Modifier modifier, int changed, int changedHigh, int variant) {
        // Arity 2 matches invoke(composer, flags).
        super(2);
        this.variant = variant;
        this.state = state;
        this.onOpenDetail = onOpenDetail;
        this.onToggleSelect = onToggleSelect;
        this.onClearSelection = onClearSelection;
        this.onSelectAllVisible = onSelectAllVisible;
        this.onOpenSettings = onOpenSettings;
        this.onOpenMemorial = onOpenMemorial;
        this.onUninstallFinished = onUninstallFinished;
        this.onRescan = onRescan;
        this.onSortChange = onSortChange;
        this.onFilterChange = onFilterChange;
        this.onSearchChange = onSearchChange;
        this.onStartSelection = onStartSelection;
        this.modifier = modifier;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // changed | 1 turns on the lowest bit, so a stored 0 enters updateChangedFlags as
                // 1 and a stored 6 as 7; changedHigh enters unmodified.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlagsHigh = RecomposeScopeImplKt.updateChangedFlags(this.changedHigh);
                // Argument order must match GraveyardContent's parameter order. The fields are
                // named after its parameters.
                GraveyardUtils.GraveyardContent(this.state, this.onOpenDetail, this.onToggleSelect, this.onClearSelection, this.onSelectAllVisible, this.onOpenSettings, this.onOpenMemorial, this.onUninstallFinished, this.onRescan, this.onSortChange, this.onFilterChange, this.onSearchChange, this.onStartSelection, this.modifier, composer, changedFlags, changedFlagsHigh);
                // Kotlin function types with no result still return Unit, which the Function2
                // contract requires.
                return Unit.INSTANCE;
            }
            default: {
                // Same steps as case 0: the variant does not change any argument.
                Composer composer = (Composer) composerArg;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlagsHigh = RecomposeScopeImplKt.updateChangedFlags(this.changedHigh);
                GraveyardUtils.GraveyardContent(this.state, this.onOpenDetail, this.onToggleSelect, this.onClearSelection, this.onSelectAllVisible, this.onOpenSettings, this.onOpenMemorial, this.onUninstallFinished, this.onRescan, this.onSortChange, this.onFilterChange, this.onSearchChange, this.onStartSelection, this.modifier, composer, changedFlags, changedFlagsHigh);
                return Unit.INSTANCE;
            }
        }
    }
}
