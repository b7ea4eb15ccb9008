/*
 * Composes the header grid item of the cemetery view: a padded column holding a title row, a
 * spacer and a wrapping row of filter labels. The title compares the shown graves with
 * digest.deadCount. The right side of the row depends on state.selectionMode: it offers either a
 * done action, or a manage action, a divider and a sort cycler. Taps go back through the four
 * captured callbacks: completeAction and manageAction as given, onSortChange with the next
 * SortOrder, and onFilterChange with the tapped Filter. The node factory and node setters are
 * fetched once and reused by all three layout nodes.
 */
package app.memorial;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import app.chips.ChipComposables;
import app.cleanup.ui.Digest;
import app.graveyard.ui.GraveyardUtils;
import app.reviews.Filter;
import app.reviews.GraveyardUiState;
import app.reviews.SortOrder;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.theme.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import support.ComposeCalls;
import support.GroupOps;

public final class CemeteryScreenContent extends Lambda implements Function3 {

    /**
     * The graves currently shown; only its size is read, to pick the title form.
     */
    public final List graves;
    /**
     * Its deadCount is the total that the title compares against.
     */
    public final Digest digest;
    /**
     * Read for selectionMode, sort and filter while this lambda composes; sort is read again when
     * the sort label is tapped.
     */
    public final GraveyardUiState state;
    public final AppTheme theme;
    public final ColorPalette colors;
    public final Function0 completeAction;
    public final Function0 manageAction;
    /**
     * onSortChange receives the next SortOrder when the card is tapped. onFilterChange receives the
     * Filter of whichever label is tapped.
     */
    public final Function1 onSortChange;
    public final Function1 onFilterChange;

    /**
     * super(3) matches the three-argument invoke; onComplete and onManage are stored under the
     * names completeAction and manageAction.
     */
    public CemeteryScreenContent(List graves, Digest digest, GraveyardUiState state, AppTheme theme, ColorPalette colors, Function0 onComplete, Function0 onManage, Function1 onSortChange, Function1 onFilterChange) {
        super(3);

        this.graves = graves;
        this.digest = digest;
        this.state = state;
        this.theme = theme;
        this.colors = colors;
        this.completeAction = onComplete;
        this.manageAction = onManage;
        this.onSortChange = onSortChange;
        this.onFilterChange = onFilterChange;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        LazyGridItemScope scope = (LazyGridItemScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier baseModifier = Modifier.Companion;
            // Only the outer column gets this padding; the row and the flow are built from the
            // unpadded baseModifier.
            Modifier columnModifier = ComposeCalls.padding(baseModifier, 4, 0.0f);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // One node factory serves the column, the row and the flow, since each of them is a
            // plain layout node.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // Evaluated once and reused for the row and the flow below, so those checks do not
            // look at composer.applier again.
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setter functions are fetched once here and reused for the row and flow nodes
            // further down.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.setNode(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.setNode(composer, columnLocals, setLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                GroupOps.applyKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            GroupOps.materialize(0, columnContent, composer, 2058660585);
            // The row fills the column width, so the weighted caption can take the leftover space.
            Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(composer, rowPolicy, setMeasurePolicy);
            ComposeCalls.setNode(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                GroupOps.applyKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            GroupOps.materialize(0, rowContent, composer, 2058660585);
            List list = this.graves;
            int graveCount = this.digest.deadCount;
            // Example: with 12 graves and deadCount 12 the title is "墓园 · 12 座墓碑". With 5 graves
            // and the same deadCount it becomes "墓园 · 筛出 5 座".
            String title = list.size() == graveCount ? "墓园 · " + graveCount + " 座墓碑" : "墓园 · 筛出 " + list.size() + " 座";
            // Weight 1 with fill true gives the caption all the width not used by the actions, so
            // the actions sit at the row's end.
            ChipComposables.caption(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0, 0);
            GraveyardUiState state = this.state;
            boolean selecting = state.selectionMode;
            // Each branch opens its own startReplaceableGroup key and closes it with endReplaceableGroup(). Keep
            // the keys distinct so the two layouts do not share state.
            if (selecting) {
                composer.startReplaceableGroup(-1993822747);
                // In selection mode only the done label shows, and tapping it runs completeAction.
                ChipComposables.clickableText("完成", AppTypography.caption, ColorPalette.accent, this.completeAction, null, composer, 6);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1993442408);
                TextStyle labelStyle = AppTypography.caption;
                long labelColor = ColorPalette.secondaryText;
                ChipComposables.clickableText("管理", labelStyle, labelColor, this.manageAction, null, composer, 6);
                // A box built from width 1 and height 11 modifiers and filled with
                // ColorPalette.divider in a rectangle shape separates the manage label from the
                // sort label.
                BoxKt.Box(ComposeCalls.background(ComposeCalls.height(ComposeCalls.width(Modifier.Companion, 1), 11), ColorPalette.divider, RectangleShapeKt.getRectangleShape()), composer, 0);
                // The card shows the current sort label after a "⇅ " prefix. Tapping it switches
                // to the next sort order.
                String sortLabel = "⇅ " + state.sort.label;
                Function1 onSortChange = this.onSortChange;
                // The modulo wraps to the start: if SortOrder had three entries, ordinal 2 would
                // give (2 + 1) % 3 = 0 and return to the first. state.sort is read when the label
                // is tapped, and this lambda is built anew on every pass rather than remembered.
                Function0 nextSort = () -> onSortChange.invoke(SortOrder.values()[(state.sort.ordinal() + 1) % SortOrder.values().length]);
                ChipComposables.clickableText(sortLabel, labelStyle, labelColor, nextSort, null, composer, 0);
                composer.endReplaceableGroup();
            }
            GroupOps.endNodeGroups(composer, false, true, false, false);
            ChipComposables.spacer(10, composer, 6);

            // 8 units go between labels on a line and 6 between wrapped lines.
            Arrangement.HorizontalOrVertical horizontalSpacing = ComposeCalls.spacedBy(8);
            Arrangement.HorizontalOrVertical verticalSpacing = ComposeCalls.spacedBy(6);

            composer.startReplaceableGroup(1098475987);
            // Passing Integer.MAX_VALUE as the per-line item limit means lines wrap only by the
            // available width.
            MeasurePolicy flowPolicy = FlowLayoutKt.rowMeasurementHelper(horizontalSpacing, verticalSpacing, Integer.MAX_VALUE, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int flowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap flowLocals = composer.getCurrentCompositionLocalMap();
            Function3 flowContent = LayoutKt.modifierMaterializerOf(baseModifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(composer, flowPolicy, setMeasurePolicy);
            ComposeCalls.setNode(composer, flowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), flowKeyHash)) {
                GroupOps.applyKeyHash(flowKeyHash, composer, flowKeyHash, setCompositeKeyHash);
            }
            GroupOps.materialize(0, flowContent, composer, 2058660585);
            composer.startReplaceableGroup(-202793148);

            // The loop emits one label per Filter entry, in the declaration order returned by
            // Filter.values().
            for (Filter filter : Filter.values()) {
                String label = filter.label;
                // Uses reference equality, so the selected label must be the same instance as the
                // one in Filter, which an enum entry always is.
                boolean selected = state.filter == filter;
                // Every iteration opens a group with the same key, so each remembered action is
                // told apart by its position. It is rebuilt when composer.changed(filter) sees a
                // different entry at that position.
                composer.startReplaceableGroup(-2092703590);
                Function1 onFilterChange = this.onFilterChange;
                // Uses the non-short-circuit |, so both inputs are always passed to composer.changed.
                // The action is rebuilt when either one changed, or when nothing is stored yet
                // (Composer.Empty).
                boolean inputsChanged = composer.changed(onFilterChange) | composer.changed(filter);
                Object selectAction = composer.rememberedValue();
                if (inputsChanged || selectAction == Composer.Companion.getEmpty()) {
                    // The lambda captures this iteration's filter, so each label sends its own
                    // entry.
                    selectAction = (Function0) () -> onFilterChange.invoke(filter);
                    composer.updateRememberedValue(selectAction);
                }
                Function0 onSelect = (Function0) selectAction;
                composer.endReplaceableGroup();
                // SelectableLabel gets the label text, whether it is the selected entry, and the
                // remembered action.
                GraveyardUtils.SelectableLabel(label, selected, onSelect, composer, 0);
            }

            GroupOps.endNodeGroups(composer, false, false, true, false);
            GroupOps.endNodeGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
