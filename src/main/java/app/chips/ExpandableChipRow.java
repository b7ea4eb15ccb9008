/*
 * Content of a BoxWithConstraints that lays out app icons as fixed-size rounded chips in a flow
 * row, choosing the chips per row from the available width. While $expanded is false, it shows at
 * most maxRows rows' worth of items; when some are left over, it adds a fade strip and a clickable
 * label with the total count. While $expanded is true, it shows every item and a clickable
 * collapse label. Items whose packageName is in $deadIds get the divider colour as background and
 * a dimmed, colour-filtered icon. Reading $expanded here makes a change to it recompose this
 * block.
 */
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

public final class ExpandableChipRow extends Lambda implements Function3 {
    public final ColorPalette $palette;
    public final AppTypography $typography;
    /**
     * Boolean state read for the item cap and the label choice, and passed to the remembered label
     * actions.
     */
    public final MutableState $expanded;
    public final float $chipSize;
    public final List<AppRecord> $items;
    public final int $maxRows;
    /**
     * Passed to colorMatrixFilter again for each dead icon drawn in a composition.
     */
    public final float[] $deadColorMatrix;
    public final Set<String> $deadIds;
    public final float $gap;

    public ExpandableChipRow(List<AppRecord> items, int maxRows, float chipSize, float gap, MutableState expanded, ColorPalette palette, AppTypography typography, Set<String> deadIds, float[] deadColorMatrix) {
        super(3);
        this.$items = items;
        this.$maxRows = maxRows;
        this.$chipSize = chipSize;
        this.$gap = gap;
        this.$expanded = expanded;
        this.$palette = palette;
        this.$typography = typography;
        this.$deadIds = deadIds;
        this.$deadColorMatrix = deadColorMatrix;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        int dirty = changed;
        // Only when the caller left the scope bits of changed unset does it ask the composer
        // whether boxScope changed. It marks 4 if boxScope changed and 2 if not.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(boxScope) ? 4 : 2);
        }
        // The body runs unless dirty & 91 equals 18 while the composer is skipping.
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // chipSize and gap are dp values, converted to pixels so they can be compared with the
            // constraint width.
            float chipPx = ComposeCalls.toPx(density, this.$chipSize);
            // gap is the spacing on both axes of the flow row below. n chips of size
            // chipPx with n-1 gaps fit when n ≤ (maxWidth + gap) / (chip + gap). For
            // example, a 1000px width with 100px chips and 25px gaps gives 1025 / 125 = 8.2, so 8
            // columns.
            float gapPx = ComposeCalls.toPx(density, this.$gap);
            // Chips per row from the available width, clamped to 4..16.
            int columns = RangesKt.coerceIn((int) ((ComposeCalls.constraintsMaxWidth(boxScope) + gapPx) / (chipPx + gapPx)), 4, 16);
            // Collapsed, the count is capped at maxRows × columns, so 30 items with 2 rows of 8
            // show 16. Expanded shows all items. maxRows must not be negative, since take rejects
            // a negative count, and 0 shows no chips.
            List<AppRecord> visibleItems = CollectionsKt.take(this.$items, (((Boolean) this.$expanded.getValue()) ? this.$items.size() : Math.min(this.$items.size(), this.$maxRows * columns)));
            // This counts the items hidden by the cap, 14 in that example. It is 0 when expanded
            // or when everything fits, and it decides which label block runs below.
            int remainingCount = this.$items.size() - visibleItems.size();
            Modifier columnModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            composer.startReplaceableGroup(-483455358);
            // An outer column stacks the flow row, the fade strip and the labels at the top start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // invalidApplier throws, so the throw after it is not reached. The same guard precedes
            // each node below.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A layout node is created from nodeFactory only while inserting. On later
            // compositions the existing node is reused and only its properties are updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.setNode(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.setNode(composer, columnLocals, setLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the remembered hash differs, so an
            // unchanged node is not touched.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                GroupOps.applyKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            GroupOps.materialize(0, columnContent, composer, 2058660585);
            Modifier flowMod = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Both axes use the gap, matching the spacing assumed when columns was computed.
            Arrangement.HorizontalOrVertical mainAxisSpacing = ComposeCalls.spacedBy(this.$gap);
            Arrangement.HorizontalOrVertical crossAxisSpacing = ComposeCalls.spacedBy(this.$gap);
            composer.startReplaceableGroup(1098475987);
            // columns is passed as the most items per row, so the flow row wraps after that many
            // chips. The same clamped number also sets the collapsed cap.
            MeasurePolicy flowPolicy = FlowLayoutKt.rowMeasurementHelper(mainAxisSpacing, crossAxisSpacing, columns, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int flowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap flowLocals = composer.getCurrentCompositionLocalMap();
            Function3 flowContent = LayoutKt.modifierMaterializerOf(flowMod);
            if (!(composer.getApplier() instanceof Applier)) {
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
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(flowKeyHash))) {
                GroupOps.applyKeyHash(flowKeyHash, composer, flowKeyHash, setCompositeKeyHash);
            }
            GroupOps.materialize(0, flowContent, composer, 2058660585);
            composer.startReplaceableGroup(-667659058);
            // Only visibleItems are composed, so hidden items create no nodes.
            Iterator it = visibleItems.iterator();
            while (it.hasNext()) {
                AppRecord item = (AppRecord) it.next();
                // Dead state is looked up by packageName, so two records sharing a package both
                // show as dead.
                boolean dead = this.$deadIds.contains(item.packageName);
                // Clip comes before background, so the fill takes the rounded outline.
                Modifier clippedChip = ClipKt.clip(ComposeCalls.size(Modifier.Companion, this.$chipSize), RoundedShapes.ofDp(6));
                this.$palette.getClass();
                // Dead chips use the divider colour, and all others use the surface colour.
                long chipColor = dead ? ColorPalette.divider : ColorPalette.surface;
                Modifier chipModifier = ComposeCalls.background(clippedChip, chipColor, RectangleShapeKt.getRectangleShape());
                composer.startReplaceableGroup(733328855);
                // Each chip is a top-start box holding at most one icon.
                MeasurePolicy chipPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int chipKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                Function3 chipContent = LayoutKt.modifierMaterializerOf(chipModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.setNode(composer, chipPolicy, setMeasurePolicy);
                ComposeCalls.setNode(composer, chipLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(chipKeyHash))) {
                    GroupOps.applyKeyHash(chipKeyHash, composer, chipKeyHash, setCompositeKeyHash);
                }
                GroupOps.materialize(0, chipContent, composer, 2058660585);
                composer.startReplaceableGroup(1323647334);
                ImageBitmap icon = item.icon;
                // A record with no icon still gets its coloured chip, left empty.
                if (icon != null) {
                    Modifier iconModifier = ComposeCalls.size(Modifier.Companion, this.$chipSize);
                    // Dead icons drop to 24% opacity and are recoloured through
                    // deadColorMatrix. Other icons draw unfiltered at full opacity.
                    float alpha = dead ? 0.24f : 1.0f;
                    ColorFilter iconFilter;
                    if (dead) {
                        iconFilter = ComposeCalls.colorMatrixFilter(this.$deadColorMatrix);
                    } else {
                        iconFilter = null;
                    }
                    ComposeCalls.image(icon, null, iconModifier, alpha, iconFilter, composer, 56);
                }
                GroupOps.endNodeGroups(composer, false, false, true, false);
                composer.endReplaceableGroup();
            }
            GroupOps.endNodeGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
            // Empty marker used below to detect the first composition of the remembered actions.
            Object empty = Composer.Companion.getEmpty();
            AppTypography typography = this.$typography;
            // The three branches are exclusive. Leftover items show the expand label; otherwise an
            // expanded list shows the collapse label; otherwise nothing is shown.
            if (remainingCount > 0) {
                composer.startReplaceableGroup(-1494729467);
                // Fade over the last row hints that more items are hidden.
                Modifier fadeModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, this.$gap, 0.0f, 0.0f);
                Modifier fadeBox = ComposeCalls.height(fadeModifier, 18);
                this.$palette.getClass();
                long fadeColor = ColorPalette.surface;
                Color[] fadeColors = new Color[]{ComposeCalls.color(ComposeCalls.withAlpha(fadeColor, 0.0f)), ComposeCalls.color(fadeColor)};
                // The gradient runs from the surface colour at zero alpha to the full surface
                // colour. An end of infinity stretches it over the strip's whole height.
                BoxKt.Box(BackgroundKt.background(fadeBox, ComposeCalls.verticalGradient(CollectionsKt.listOf(fadeColors), 0.0f, Float.POSITIVE_INFINITY), RectangleShapeKt.getRectangleShape(), 1.0f), composer, 0);
                float labelGap = 6;
                // A 6-unit spacer sits between the fade strip and the label, and the same labelGap
                // pads the label.
                ChipComposables.spacer(labelGap, composer, 6);
                // The label shows the total item count, not the hidden count: with 30 items and 16
                // visible, it shows 30.
                String expandLabel = "\u5c55\u5f00\u5168\u90e8 " + this.$items.size() + " \u4e2a";
                typography.getClass();
                TextStyle labelStyle = AppTypography.caption;
                long labelColor = ColorPalette.accent;
                composer.startReplaceableGroup(644547801);
                // The action is rebuilt on first composition or when a different state object is
                // passed as $expanded; otherwise it is reused across recompositions.
                boolean expandedChanged = composer.changed(this.$expanded);
                Object toggleAction = composer.rememberedValue();
                if (expandedChanged || toggleAction == empty) {
                    // Variant 0 is used for the expand label and variant 1 for the collapse label.
                    toggleAction = new ToggleStateAction(this.$expanded, 0);
                    composer.updateRememberedValue(toggleAction);
                }
                composer.endReplaceableGroup();
                ChipComposables.styledText(expandLabel, labelStyle, ComposeCalls.padding(ChipComposables.clickable(Modifier.Companion, (Function0) toggleAction), 0.0f, labelGap), labelColor, 0, 0, 0, composer, 0, 112);
                composer.endReplaceableGroup();
            } else if ((Boolean) this.$expanded.getValue()) {
                composer.startReplaceableGroup(-1493723207);
                // The collapse label gets a 10-unit spacer instead, since no fade strip precedes
                // it.
                ChipComposables.spacer(10.0f, composer, 6);
                typography.getClass();
                TextStyle collapseStyle = AppTypography.caption;
                this.$palette.getClass();
                long collapseColor = ColorPalette.accent;
                composer.startReplaceableGroup(644559770);
                boolean collapseChanged = composer.changed(this.$expanded);
                Object collapseAction = composer.rememberedValue();
                if (collapseChanged || collapseAction == empty) {
                    collapseAction = new ToggleStateAction(this.$expanded, 1);
                    composer.updateRememberedValue(collapseAction);
                }
                composer.endReplaceableGroup();
                ChipComposables.styledText("\u6536\u8d77", collapseStyle, ComposeCalls.padding(ChipComposables.clickable(Modifier.Companion, (Function0) collapseAction), 0.0f, 6), collapseColor, 0, 0, 0, composer, 6, 112);
                composer.endReplaceableGroup();
            } else {
                // An empty group with its own key is still opened, so each branch owns a distinct
                // group and the composer can switch between them.
                composer.startReplaceableGroup(-1493382052);
                composer.endReplaceableGroup();
            }
            GroupOps.endNodeGroups(composer, false, true, false, false);
        } else {
            // The composer keeps what this block emitted last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
