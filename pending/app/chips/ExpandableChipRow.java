package app.chips;

import android.graphics.ColorMatrixColorFilter;

import app.cemetery.ui.ArrayOps;
import app.cemetery.ui.CemeteryUiKt;
import app.cemetery.ui.CollectionOps;
import app.cleanup.ui.AppRecord;

import measure.Materializers;

import platform.Locals;

import runtime.LocalsMap;
import runtime.SkippableUpdater;
import runtime.SlotMarker;
import runtime.StateHolder;

import theme.ChipStyles;
import theme.ColorPalette;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Content of a width-constrained box. It lays out a full-width column holding a flow row of icon
 * chips, then one footer: an expand control over a fade, a collapse control, or nothing.
 */
public final class ExpandableChipRow extends internals.LambdaBase implements functions.Func3 {
    public final ColorPalette $chipColors;
    public final ChipStyles $counterStyles;
    public final StateHolder $expanded;
    public final float $horizontalSpacing;
    public final List<AppRecord> $items;
    public final int $maxRows;
    public final float[] $selectedColorMatrix;
    public final Set<String> $selectedIds;
    public final float $verticalSpacing;

    public ExpandableChipRow(List<AppRecord> items, int maxRows, float horizontalSpacing, float verticalSpacing, StateHolder expanded, ColorPalette chipColors, ChipStyles counterStyles, Set<String> selectedIds, float[] selectedColorMatrix) {
        super(3);
        this.$items = items;
        this.$maxRows = maxRows;
        this.$horizontalSpacing = horizontalSpacing;
        this.$verticalSpacing = verticalSpacing;
        this.$expanded = expanded;
        this.$chipColors = chipColors;
        this.$counterStyles = counterStyles;
        this.$selectedIds = selectedIds;
        this.$selectedColorMatrix = selectedColorMatrix;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        layout.ConstraintsScope BoxWithConstraints = (layout.ConstraintsScope) scopeArg;
        runtime.ComposeContext c = (runtime.ComposeContext) composerArg;
        int changed = ((Number) changedArg).intValue();
        internals.Checks.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        int dirty = changed;
        // The low bits are zero when the caller gave no stability information for the scope. The
        // composer is then asked directly, and the result is recorded as 4 for changed or 2 for
        // unchanged.
        if ((changed & 14) == 0) {
            dirty = changed | (c.changed(BoxWithConstraints) ? 4 : 2);
        }
        // The body is skipped only when the scope is known unchanged (masked bits equal 18) and
        // the composer allows skipping.
        if ((dirty & 91) != 18 || !c.isSkipping()) {
            unit.Density density = (unit.Density) c.consume(Locals.density);
            float horizontalPx = density.toPx(this.$horizontalSpacing);
            // verticalSpacing is the gap on both axes of the flow row below. n chips of size
            // horizontalPx with n-1 gaps fit when n ≤ (maxWidth + gap) / (chip + gap). For
            // example, a 1000px width with 100px chips and 25px gaps gives 1025 / 125 = 8.2, so 8
            // columns.
            float verticalPx = density.toPx(this.$verticalSpacing);
            // Chips per row from the available width, clamped to 4..16.
            int columns = extras.Shortcuts.coerceIn((int) ((unit.ConstraintsOps.maxWidth(BoxWithConstraints.constraints) + verticalPx) / (horizontalPx + verticalPx)), 4, 16);
            // Collapsed, at most maxRows × columns items are shown. With 3 rows, 5 columns and 20
            // items, 15 are shown. Expanded, every item is shown.
            List<AppRecord> list_visibleItems = CollectionOps.take(this.$items, (((Boolean) this.$expanded.getValue()) ? this.$items.size() : Math.min(this.$items.size(), this.$maxRows * columns)));
            // This is zero when expanded or when everything fits, and it decides which footer is
            // drawn.
            int remainingCount = this.$items.size() - list_visibleItems.size();
            ui.Modifier columnModifier = androidx.compose.foundation.layout.a_2.d(ui.ModifierRoot.instance, 1.0f);
            c.startGroup(-483455358);
            measure.MeasurePolicy rootBoxPolicy = layout.Columns.measurePolicy(layout.Arrangements.top, ui.Alignments.start, c);
            c.startGroup(-1323940314);
            int compoundKeyHash = c.compoundKeyHash;
            LocalsMap compositionLocalMap = c.currentLocals();
            node.UiNode.companion.getClass();
            node.NodeFactory LAYOUT_NODE_CONSTRUCTOR = node.NodeOps.factory;
            composable.ComposableBlock columnContent = Materializers.of(columnModifier);
            // Nodes can only be emitted into a node-tree applier. Any other applier throws before
            // a node is started.
            if (!(c.applier instanceof runtime.NodeApplier)) {
                runtime.RuntimeOps.invalidApplier();
                throw null;
            }
            c.startNode();
            // The first composition creates the layout node. Recomposition reuses the node already
            // at this slot.
            if (c.inserting) {
                c.createNode(LAYOUT_NODE_CONSTRUCTOR);
            } else {
                c.useNode();
            }
            node.NodeSetter SET_MEASURE_POLICY = node.NodeOps.setMeasurePolicy;
            runtime.RuntimeOps.setNode(c, SET_MEASURE_POLICY, rootBoxPolicy);
            node.NodeSetter SET_DENSITY = node.NodeOps.setLocals;
            runtime.RuntimeOps.setNode(c, SET_DENSITY, compositionLocalMap);
            node.NodeSetter SET_COMPOSITE_KEY_HASH = node.NodeOps.setKeyHash;
            // The key hash is written only on insertion or when the remembered hash differs, so
            // unchanged nodes are not updated again.
            if (c.inserting || !internals.Checks.areEqual(c.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                support.GroupOps.applyKeyHash(compoundKeyHash, c, compoundKeyHash, SET_COMPOSITE_KEY_HASH);
            }
            support.GroupOps.materialize(0, columnContent, new SkippableUpdater(c), c, 2058660585);
            ui.Modifier flowMod = androidx.compose.foundation.layout.a_2.d(ui.ModifierRoot.instance, 1.0f);
            layout.SpacedBy mainAxisSpacing = new layout.SpacedBy(this.$verticalSpacing);
            layout.SpacedBy crossAxisSpacing = new layout.SpacedBy(this.$verticalSpacing);
            c.startGroup(1098475987);
            // columns is also the per-row limit of the flow, so the maxRows × columns items taken
            // above wrap into at most maxRows rows.
            layout.FlowPolicy flowPolicy = layout.Flows.rowMeasurePolicy(mainAxisSpacing, crossAxisSpacing, columns, c);
            c.startGroup(-1323940314);
            int compoundKeyHash2 = c.compoundKeyHash;
            LocalsMap compositionLocalMap2 = c.currentLocals();
            composable.ComposableBlock flowContent = Materializers.of(flowMod);
            if (!(c.applier instanceof runtime.NodeApplier)) {
                runtime.RuntimeOps.invalidApplier();
                throw null;
            }
            c.startNode();
            if (c.inserting) {
                c.createNode(LAYOUT_NODE_CONSTRUCTOR);
            } else {
                c.useNode();
            }
            runtime.RuntimeOps.setNode(c, SET_MEASURE_POLICY, flowPolicy);
            runtime.RuntimeOps.setNode(c, SET_DENSITY, compositionLocalMap2);
            if (c.inserting || !internals.Checks.areEqual(c.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                support.GroupOps.applyKeyHash(compoundKeyHash2, c, compoundKeyHash2, SET_COMPOSITE_KEY_HASH);
            }
            support.GroupOps.materialize(0, flowContent, new SkippableUpdater(c), c, 2058660585);
            c.startGroup(-667659058);
            Iterator it = list_visibleItems.iterator();
            while (it.hasNext()) {
                AppRecord item = (AppRecord) it.next();
                String str = item.id;
                boolean selected = this.$selectedIds.contains(str);
                ColorPalette chipColors = this.$chipColors;
                // The clip comes first in the chain so the background that follows is drawn inside
                // the 6dp rounded shape.
                ui.Modifier clippedChip = extras.Shortcuts.clip(androidx.compose.foundation.layout.a_2.o(ui.ModifierRoot.instance, this.$horizontalSpacing), shape.RoundedShapes.ofDp(6));
                chipColors.getClass();
                long selColor = selected ? ColorPalette.chipSelected : ColorPalette.chipBackground;
                ui.Modifier chipModifier = androidx.compose.foundation.a_2.b(clippedChip, selColor, graphics.BasicShapes.rectangle);
                c.startGroup(733328855);
                measure.MeasurePolicy rootBoxPolicy2 = layout.Boxes.measurePolicy(ui.Alignments.topStart, false, c);
                c.startGroup(-1323940314);
                int compoundKeyHash3 = c.compoundKeyHash;
                LocalsMap compositionLocalMap3 = c.currentLocals();
                node.UiNode.companion.getClass();
                composable.ComposableBlock chipContent = Materializers.of(chipModifier);
                if (!(c.applier instanceof runtime.NodeApplier)) {
                    runtime.RuntimeOps.invalidApplier();
                    throw null;
                }
                c.startNode();
                if (c.inserting) {
                    c.createNode(LAYOUT_NODE_CONSTRUCTOR);
                } else {
                    c.useNode();
                }
                runtime.RuntimeOps.setNode(c, SET_MEASURE_POLICY, rootBoxPolicy2);
                runtime.RuntimeOps.setNode(c, SET_DENSITY, compositionLocalMap3);
                if (c.inserting || !internals.Checks.areEqual(c.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                    support.GroupOps.applyKeyHash(compoundKeyHash3, c, compoundKeyHash3, SET_COMPOSITE_KEY_HASH);
                }
                support.GroupOps.materialize(0, chipContent, new SkippableUpdater(c), c, 2058660585);
                c.startGroup(1323647334);
                graphics.ImageBitmap icon = item.icon;
                // A chip whose icon is null stays an empty coloured box.
                if (icon != null) {
                    ui.Modifier iconModifier = androidx.compose.foundation.layout.a_2.o(ui.ModifierRoot.instance, this.$horizontalSpacing);
                    // Selected icons drop to 24% opacity and are recoloured through
                    // selectedColorMatrix. Unselected icons draw unfiltered at full opacity.
                    float alpha = selected ? 0.24f : 1.0f;
                    graphics.MatrixFilter iconFilter;
                    if (selected) {
                        float[] matrix = this.$selectedColorMatrix;
                        iconFilter = new graphics.MatrixFilter(new ColorMatrixColorFilter(matrix));
                        iconFilter.matrix = matrix;
                    } else {
                        iconFilter = null;
                    }
                    CemeteryUiKt.BitmapImage(icon, null, iconModifier, null, alpha, iconFilter, c, 56, 152);
                }
                // This closes the groups and node opened for this chip. Every loop iteration must
                // balance its own starts.
                support.GroupOps.endNodeGroups(c, false, false, true, false);
                c.endGroup(false);
            }
            // This closes the flow row's node and groups before the footer is emitted into the
            // outer column.
            support.GroupOps.endNodeGroups(c, false, false, true, false);
            c.endGroup(false);
            SlotMarker objectSlot = runtime.Slots.empty;
            ChipStyles chipStyles = this.$counterStyles;
            // Each footer branch uses its own group key, so switching branches never reuses the
            // other branch's remembered slots.
            if (remainingCount > 0) {
                c.startGroup(-1494729467);
                // Fade over the last row hints that more items are hidden.
                ui.Modifier fadeModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.d(ui.ModifierRoot.instance, 1.0f), 0.0f, this.$verticalSpacing, 0.0f, 0.0f, 13);
                ui.Modifier fadeBox = androidx.compose.foundation.layout.a_2.g(fadeModifier, 18);
                this.$chipColors.getClass();
                long fadeColor = ColorPalette.chipBackground;
                graphics.ColorValue[] fadeColors = new graphics.ColorValue[]{new graphics.ColorValue(graphics.ColorValue.withAlpha(fadeColor, 0.0f)), new graphics.ColorValue(fadeColor)};
                layout.Boxes.box(androidx.compose.foundation.a_2.a(fadeBox, unit.Brushes.gradient(ArrayOps.toList(fadeColors), 0.0f, 0.0f, 14)), c, 0);
                float gap = 6;
                ChipComposables.spacer(gap, c, 6);
                // The label shows the total item count, not only the hidden remainder.
                String expandLabel = "\u5c55\u5f00\u5168\u90e8 " + this.$items.size() + " \u4e2a";
                chipStyles.getClass();
                text.TextStyle labelStyle = ChipStyles.label;
                long labelColor = ColorPalette.accent;
                c.startGroup(644547801);
                boolean expandedChanged = c.changed(this.$expanded);
                Object toggleAction = c.rememberedValue();
                // The action is rebuilt only when the expanded state object changes or nothing is
                // remembered yet. Otherwise the same instance is reused across recompositions.
                if (expandedChanged || toggleAction == objectSlot) {
                    toggleAction = new ToggleStateAction(this.$expanded, 0);
                    c.updateRememberedValue(toggleAction);
                }
                c.endGroup(false);
                ChipComposables.styledText(expandLabel, labelStyle, androidx.compose.foundation.layout.a_2.l(ChipComposables.clickable(ui.ModifierRoot.instance, (functions.Func0) toggleAction), 0.0f, gap, 1), labelColor, 0, 0, 0, c, 0, 112);
                c.endGroup(false);
            } else if ((Boolean) this.$expanded.getValue()) {
                c.startGroup(-1493723207);
                ChipComposables.spacer(10.0f, c, 6);
                chipStyles.getClass();
                text.TextStyle collapseStyle = ChipStyles.label;
                ColorPalette colorPalette2 = this.$chipColors;
                colorPalette2.getClass();
                long collapseColor = ColorPalette.accent;
                c.startGroup(644559770);
                boolean collapseChanged = c.changed(this.$expanded);
                Object collapseAction = c.rememberedValue();
                if (collapseChanged || collapseAction == objectSlot) {
                    collapseAction = new ToggleStateAction(this.$expanded, 1);
                    c.updateRememberedValue(collapseAction);
                }
                c.endGroup(false);
                ChipComposables.styledText("\u6536\u8d77", collapseStyle, androidx.compose.foundation.layout.a_2.l(ChipComposables.clickable(ui.ModifierRoot.instance, (functions.Func0) collapseAction), 0.0f, 6, 1), collapseColor, 0, 0, 0, c, 6, 112);
                c.endGroup(false);
            } else {
                // An empty group keeps the group structure parallel to the other two branches.
                c.startGroup(-1493382052);
                c.endGroup(false);
            }
            // This closes the outer column opened at the start of the body.
            support.GroupOps.endNodeGroups(c, false, true, false, false);
        } else {
            // When skipped, the output from the previous composition is kept as is.
            c.skipToGroupEnd();
        }
        return core.UnitValue.INSTANCE;
    }
}
