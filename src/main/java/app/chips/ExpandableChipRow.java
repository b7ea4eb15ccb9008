package app.chips;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import app.cleanup.ui.AppRecord;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import shape.RoundedShapes;
import support.ComposeCalls;
import support.GroupOps;

/**
 * Content of a width-constrained box. It lays out a full-width column holding a flow row of icon
 * chips, then one footer: an expand control over a fade, a collapse control, or nothing.
 */
public final class ExpandableChipRow extends Lambda implements Function3 {
    public final ColorPalette $chipColors;
    public final AppTypography $counterStyles;
    public final MutableState $expanded;
    public final float $horizontalSpacing;
    public final List<AppRecord> $items;
    public final int $maxRows;
    public final float[] $selectedColorMatrix;
    public final Set<String> $selectedIds;
    public final float $verticalSpacing;

    public ExpandableChipRow(List<AppRecord> items, int maxRows, float horizontalSpacing, float verticalSpacing, MutableState expanded, ColorPalette chipColors, AppTypography counterStyles, Set<String> selectedIds, float[] selectedColorMatrix) {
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
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) scopeArg;
        Composer c = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        int dirty = changed;
        // The low bits are zero when the caller gave no stability information for the scope. The
        // composer is then asked directly, and the result is recorded as 4 for changed or 2 for
        // unchanged.
        if ((changed & 14) == 0) {
            dirty = changed | (c.changed(BoxWithConstraints) ? 4 : 2);
        }
        // The body is skipped only when the scope is known unchanged (masked bits equal 18) and
        // the composer allows skipping.
        if ((dirty & 91) != 18 || !c.getSkipping()) {
            Density density = (Density) c.consume(CompositionLocalsKt.getLocalDensity());
            float horizontalPx = ComposeCalls.toPx(density, this.$horizontalSpacing);
            // verticalSpacing is the gap on both axes of the flow row below. n chips of size
            // horizontalPx with n-1 gaps fit when n ≤ (maxWidth + gap) / (chip + gap). For
            // example, a 1000px width with 100px chips and 25px gaps gives 1025 / 125 = 8.2, so 8
            // columns.
            float verticalPx = ComposeCalls.toPx(density, this.$verticalSpacing);
            // Chips per row from the available width, clamped to 4..16.
            int columns = RangesKt.coerceIn((int) ((ComposeCalls.constraintsMaxWidth(BoxWithConstraints) + verticalPx) / (horizontalPx + verticalPx)), 4, 16);
            // Collapsed, at most maxRows × columns items are shown. With 3 rows, 5 columns and 20
            // items, 15 are shown. Expanded, every item is shown.
            List<AppRecord> list_visibleItems = CollectionsKt.take(this.$items, (((Boolean) this.$expanded.getValue()) ? this.$items.size() : Math.min(this.$items.size(), this.$maxRows * columns)));
            // This is zero when expanded or when everything fits, and it decides which footer is
            // drawn.
            int remainingCount = this.$items.size() - list_visibleItems.size();
            Modifier columnModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            c.startReplaceableGroup(-483455358);
            MeasurePolicy rootBoxPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), c, 0);
            c.startReplaceableGroup(-1323940314);
            int compoundKeyHash = c.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = c.getCurrentCompositionLocalMap();
            Function0 LAYOUT_NODE_CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // Nodes can only be emitted into a node-tree applier. Any other applier throws before
            // a node is started.
            if (!(c.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            // The first composition creates the layout node. Recomposition reuses the node already
            // at this slot.
            if (c.getInserting()) {
                c.createNode(LAYOUT_NODE_CONSTRUCTOR);
            } else {
                c.useNode();
            }
            Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.setNode(c, rootBoxPolicy, SET_MEASURE_POLICY);
            Function2 SET_DENSITY = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.setNode(c, compositionLocalMap, SET_DENSITY);
            Function2 SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered hash differs, so
            // unchanged nodes are not updated again.
            if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                GroupOps.applyKeyHash(compoundKeyHash, c, compoundKeyHash, SET_COMPOSITE_KEY_HASH);
            }
            GroupOps.materialize(0, columnContent, c, 2058660585);
            Modifier flowMod = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Arrangement.HorizontalOrVertical mainAxisSpacing = ComposeCalls.spacedBy(this.$verticalSpacing);
            Arrangement.HorizontalOrVertical crossAxisSpacing = ComposeCalls.spacedBy(this.$verticalSpacing);
            c.startReplaceableGroup(1098475987);
            // columns is also the per-row limit of the flow, so the maxRows × columns items taken
            // above wrap into at most maxRows rows.
            MeasurePolicy flowPolicy = FlowLayoutKt.rowMeasurementHelper(mainAxisSpacing, crossAxisSpacing, columns, c, 0);
            c.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = c.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap2 = c.getCurrentCompositionLocalMap();
            Function3 flowContent = LayoutKt.modifierMaterializerOf(flowMod);
            if (!(c.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(LAYOUT_NODE_CONSTRUCTOR);
            } else {
                c.useNode();
            }
            ComposeCalls.setNode(c, flowPolicy, SET_MEASURE_POLICY);
            ComposeCalls.setNode(c, compositionLocalMap2, SET_DENSITY);
            if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                GroupOps.applyKeyHash(compoundKeyHash2, c, compoundKeyHash2, SET_COMPOSITE_KEY_HASH);
            }
            GroupOps.materialize(0, flowContent, c, 2058660585);
            c.startReplaceableGroup(-667659058);
            Iterator it = list_visibleItems.iterator();
            while (it.hasNext()) {
                AppRecord item = (AppRecord) it.next();
                String str = item.packageName;
                boolean selected = this.$selectedIds.contains(str);
                ColorPalette chipColors = this.$chipColors;
                // The clip comes first in the chain so the background that follows is drawn inside
                // the 6dp rounded shape.
                Modifier clippedChip = ClipKt.clip(ComposeCalls.size(Modifier.Companion, this.$horizontalSpacing), RoundedShapes.ofDp(6));
                chipColors.getClass();
                long selColor = selected ? ColorPalette.divider : ColorPalette.surface;
                Modifier chipModifier = ComposeCalls.background(clippedChip, selColor, RectangleShapeKt.getRectangleShape());
                c.startReplaceableGroup(733328855);
                MeasurePolicy rootBoxPolicy2 = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, c, 0);
                c.startReplaceableGroup(-1323940314);
                int compoundKeyHash3 = c.getCompoundKeyHash();
                CompositionLocalMap compositionLocalMap3 = c.getCurrentCompositionLocalMap();
                Function3 chipContent = LayoutKt.modifierMaterializerOf(chipModifier);
                if (!(c.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                c.startReusableNode();
                if (c.getInserting()) {
                    c.createNode(LAYOUT_NODE_CONSTRUCTOR);
                } else {
                    c.useNode();
                }
                ComposeCalls.setNode(c, rootBoxPolicy2, SET_MEASURE_POLICY);
                ComposeCalls.setNode(c, compositionLocalMap3, SET_DENSITY);
                if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                    GroupOps.applyKeyHash(compoundKeyHash3, c, compoundKeyHash3, SET_COMPOSITE_KEY_HASH);
                }
                GroupOps.materialize(0, chipContent, c, 2058660585);
                c.startReplaceableGroup(1323647334);
                ImageBitmap icon = item.icon;
                // A chip whose icon is null stays an empty coloured box.
                if (icon != null) {
                    Modifier iconModifier = ComposeCalls.size(Modifier.Companion, this.$horizontalSpacing);
                    // Selected icons drop to 24% opacity and are recoloured through
                    // selectedColorMatrix. Unselected icons draw unfiltered at full opacity.
                    float alpha = selected ? 0.24f : 1.0f;
                    ColorFilter iconFilter;
                    if (selected) {
                        float[] matrix = this.$selectedColorMatrix;
                        iconFilter = ComposeCalls.colorMatrixFilter(matrix);
                    } else {
                        iconFilter = null;
                    }
                    ComposeCalls.image(icon, null, iconModifier, alpha, iconFilter, c, 56);
                }
                // This closes the groups and node opened for this chip. Every loop iteration must
                // balance its own starts.
                GroupOps.endNodeGroups(c, false, false, true, false);
                c.endReplaceableGroup();
            }
            // This closes the flow row's node and groups before the footer is emitted into the
            // outer column.
            GroupOps.endNodeGroups(c, false, false, true, false);
            c.endReplaceableGroup();
            Object objectSlot = Composer.Companion.getEmpty();
            AppTypography chipStyles = this.$counterStyles;
            // Each footer branch uses its own group key, so switching branches never reuses the
            // other branch's remembered slots.
            if (remainingCount > 0) {
                c.startReplaceableGroup(-1494729467);
                // Fade over the last row hints that more items are hidden.
                Modifier fadeModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, this.$verticalSpacing, 0.0f, 0.0f);
                Modifier fadeBox = ComposeCalls.height(fadeModifier, 18);
                this.$chipColors.getClass();
                long fadeColor = ColorPalette.surface;
                Color[] fadeColors = new Color[]{ComposeCalls.color(ComposeCalls.withAlpha(fadeColor, 0.0f)), ComposeCalls.color(fadeColor)};
                BoxKt.Box(BackgroundKt.background(fadeBox, ComposeCalls.verticalGradient(CollectionsKt.listOf(fadeColors), 0.0f, Float.POSITIVE_INFINITY), RectangleShapeKt.getRectangleShape(), 1.0f), c, 0);
                float gap = 6;
                ChipComposables.spacer(gap, c, 6);
                // The label shows the total item count, not only the hidden remainder.
                String expandLabel = "\u5c55\u5f00\u5168\u90e8 " + this.$items.size() + " \u4e2a";
                chipStyles.getClass();
                TextStyle labelStyle = AppTypography.caption;
                long labelColor = ColorPalette.accent;
                c.startReplaceableGroup(644547801);
                boolean expandedChanged = c.changed(this.$expanded);
                Object toggleAction = c.rememberedValue();
                // The action is rebuilt only when the expanded state object changes or nothing is
                // remembered yet. Otherwise the same instance is reused across recompositions.
                if (expandedChanged || toggleAction == objectSlot) {
                    toggleAction = new ToggleStateAction(this.$expanded, 0);
                    c.updateRememberedValue(toggleAction);
                }
                c.endReplaceableGroup();
                ChipComposables.styledText(expandLabel, labelStyle, ComposeCalls.padding(ChipComposables.clickable(Modifier.Companion, (Function0) toggleAction), 0.0f, gap), labelColor, 0, 0, 0, c, 0, 112);
                c.endReplaceableGroup();
            } else if ((Boolean) this.$expanded.getValue()) {
                c.startReplaceableGroup(-1493723207);
                ChipComposables.spacer(10.0f, c, 6);
                chipStyles.getClass();
                TextStyle collapseStyle = AppTypography.caption;
                ColorPalette colorPalette2 = this.$chipColors;
                colorPalette2.getClass();
                long collapseColor = ColorPalette.accent;
                c.startReplaceableGroup(644559770);
                boolean collapseChanged = c.changed(this.$expanded);
                Object collapseAction = c.rememberedValue();
                if (collapseChanged || collapseAction == objectSlot) {
                    collapseAction = new ToggleStateAction(this.$expanded, 1);
                    c.updateRememberedValue(collapseAction);
                }
                c.endReplaceableGroup();
                ChipComposables.styledText("\u6536\u8d77", collapseStyle, ComposeCalls.padding(ChipComposables.clickable(Modifier.Companion, (Function0) collapseAction), 0.0f, 6), collapseColor, 0, 0, 0, c, 6, 112);
                c.endReplaceableGroup();
            } else {
                // An empty group keeps the group structure parallel to the other two branches.
                c.startReplaceableGroup(-1493382052);
                c.endReplaceableGroup();
            }
            // This closes the outer column opened at the start of the body.
            GroupOps.endNodeGroups(c, false, true, false, false);
        } else {
            // When skipped, the output from the previous composition is kept as is.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
