/*
 * Draws one tombstone cell for a grid index. Recomposition is skipped when neither the item scope
 * nor the index has changed. Otherwise the cell looks up the AppRecord and passes it to
 * TombstoneItem with a position fraction, the selected and appeared flags, the look-back days and
 * three callbacks. Taps and long presses go to the stored toggle and open callbacks. The appear
 * callback records the package in the shared appearedPackages set.
 */
package app.memorial;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import java.util.HashSet;
import java.util.List;

import app.cleanup.ui.TombstoneViews;
import app.cleanup.ui.AppRecord;
import app.cleanup.ui.ScanResult;
import app.reviews.GraveyardUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class AppGridItem extends Lambda implements Function4 {
    public final List items;
    public final List spanSizes;
    public final GraveyardUiState state;
    public final HashSet appearedPackages;
    public final Function1 onToggleSelect;
    public final Function1 onOpenDetail;

    public AppGridItem(List items, List spanSizes, GraveyardUiState state, HashSet appearedPackages, Function1 onToggleSelect, Function1 onOpenDetail) {
        super(4);
        this.items = items;
        this.spanSizes = spanSizes;
        this.state = state;
        this.appearedPackages = appearedPackages;
        this.onToggleSelect = onToggleSelect;
        this.onOpenDetail = onOpenDetail;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits under mask 14 are empty when the caller gave no information about the scope.
        // composer.changed then sets 4 if the scope differs or 2 if it is the same. The index bits
        // below work the same way with 32 and 16.
        if ((changed & 14) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146 and the composer allows
        // skipping.
        if ((changed & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppRecord appRecord = (AppRecord) this.items.get(index);
            composer.startReplaceableGroup(453685744);
            // With 5 apps, index 2 gives 2/4 = 0.5 and index 4 gives 1.0. With zero or one app the
            // fraction is 0, which also avoids a division by zero.
            float position = this.spanSizes.size() <= 1 ? 0.0f : (float) index / (this.spanSizes.size() - 1);
            ScanResult result = this.state.result;
            // The look-back days fall back to 180 while there is no scan result. The index change
            // bits (mask 112) are shifted left by 6 into mask 7168.
            GraveyardUiState state = this.state;
            Function1 toggle = this.onToggleSelect;
            Function1 open = this.onOpenDetail;
            HashSet appeared = this.appearedPackages;
            // Adding the package to the shared set makes later compositions pass true as this
            // package's appeared flag.
            Function0 onAppear = () -> { appeared.add(appRecord.packageName); return Unit.INSTANCE; };
            // A tap toggles the tombstone while selecting and opens its card otherwise.
            Function0 onClick = () -> { if (state.selectionMode || !state.selected.isEmpty()) { toggle.invoke(appRecord.packageName); } else { open.invoke(appRecord); } return Unit.INSTANCE; };
            // A long press toggles whatever the selection mode is, and the toggle makes the
            // selection non-empty, so later taps also toggle.
            Function0 onLongClick = () -> toggle.invoke(appRecord.packageName);
            // The fraction is scaled by 0.85, so the last cell gets 0.85. The constant 8 is OR-ed
            // into the flags passed on.
            TombstoneViews.TombstoneItem(appRecord, position * 0.85f, this.state.selected.contains(appRecord.packageName), index, result != null ? result.lookbackDays : 180, this.appearedPackages.contains(appRecord.packageName), onAppear, onClick, onLongClick, null, composer, ((changed << 6) & 7168) | 8);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
