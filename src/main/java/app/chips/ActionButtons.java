/*
 * Draws a set of icon buttons and plain icons with Jetpack Compose, all called on the shared
 * INSTANCE. Each method opens a restart group and builds a dirty mask from per-argument change
 * checks. It skips its body when that mask reads as unchanged and the composer allows skipping.
 * Otherwise it applies defaults, emits a Canvas (inside a centered 48 box for all but
 * tombstoneIcon), and draws through an IconPainter remembered by color. Each method ends by giving
 * a restart lambda its final argument values and the caller's original changed flags, so a later
 * recomposition re-enters the same method.
 */
package app.chips;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.theme.AppTheme;
import app.theme.ColorPalette;
import app.theme.ThemeLocals;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import support.ComposeCalls;
import support.GroupOps;

public final class ActionButtons {
    /**
     * The one receiver all these methods run on; every method but tombstoneIcon compares it
     * through composer.changed(this) as one of its change slots, and all of them pass it to their
     * restart lambdas.
     */
    public static final ActionButtons INSTANCE = new ActionButtons();

    /**
     * Draws the back icon inside a clickable 48 box. TintedIconLambda is handed size, color and
     * description after the defaults below have been applied.
     */
    public final void backButton(float size, long color, String text, Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The group key differs per method, so each button keeps its own group; the
        // endRestartGroup call at the bottom pairs with it on both the skip path and the full
        // path.
        composer.startRestartGroup(-2133017393);
        // Neither size nor color is passed to composer.changed here; their bits come only from the
        // caller's flags or the constants 0x16, 6 and 0x180.
        int dirty = ((changed & 0x70) == 0 ? changed | 0x16 : changed | 6) | 0x180;
        if ((changed & 0x1c00) == 0) {
            // An unchanged onClick adds 1024, the bit the skip test below expects; a new instance
            // adds 2048 instead, which makes the test fail and forces the body to run.
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        String description;
        // The receiver adds 8192 when unchanged and 16384 when changed, and the mask 0xb6db must
        // then equal 9362 (0x2492). For example, unchanged onClick (1024) and receiver (8192) keep
        // the bits the target needs, while either changed value (2048 or 16384) leaves one of them
        // clear.
        if ((((0xe000 & changed) == 0 ? dirty | (composer.changed(this) ? 16384 : 8192) : dirty) & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // Nothing is emitted on this path, and the caller's text is kept so the restart lambda
            // still receives it.
            description = text;
        } else {
            // Both branches run between startDefaults and endDefaults, so the composer sees the
            // default block even when the caller's values are kept.
            composer.startDefaults();
            // Caller values are kept only when bit 0 of changed is set and composer.getDefaultsInvalid() is false.
            // In every other case size, color and description are replaced by the defaults below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                description = text;
            } else {
                // Defaults: icon size, themed color and content description
                size = 24;
                ((AppTheme) composer.consume(ThemeLocals.LocalTheme)).colors.getClass();
                color = ColorPalette.primaryText;
                description = "返回";
            }
            composer.endDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer box is always 48 on both axes, whatever size is; size only sets the Canvas
            // inside it.
            Modifier boxModifier = ComposeCalls.size(modifierCompanion, 48);
            // The description is attached to the 48 box modifier before the click handler is
            // added, so both act on the whole box and not on the smaller icon modifier.
            Modifier clickableModifier = ChipComposables.clickable(ComposeCalls.describe(boxModifier, description), onClick);
            Alignment alignment = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            // The Center alignment places the single Canvas child in the middle of the box; the
            // false argument leaves minimum constraints unpropagated.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The key hash, locals, node factory and modifier materializer are all gathered before
            // the node starts, because the node setup calls below consume them.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(clickableModifier);
            // Nodes are emitted only when composer.applier is an Applier. Any other value ends in the throw
            // below, before a node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // When composer.inserting is true a new node comes from nodeFactory. Otherwise the existing
            // node is kept, and the calls that follow set its measure policy and locals.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy and resolved locals are written on every full pass, whether the node
            // was just created or reused.
            ComposeCalls.setNode(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when the remembered value differs
            // from the current compositeKeyHash; a stable reused node skips the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                GroupOps.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            GroupOps.materialize(0, content, composer, 2058660585);
            // The icon is sized separately from the box, so with the default 24 it is centered
            // inside the 48 box with space around it.
            Modifier iconModifier = ComposeCalls.size(modifierCompanion, size);
            composer.startReplaceableGroup(-1498447220);
            // Color is the only key. A new IconPainter is built when color changed or the stored
            // slot equals Composer.Empty, and the stored block is reused otherwise.
            boolean colorChanged = composer.changed(color);
            Object drawBlock = composer.rememberedValue();
            if (colorChanged || drawBlock == Composer.Companion.getEmpty()) {
                // The second IconPainter argument differs per method: 0 back, 1 close, 2 label, 3
                // caption, 4 search, 5 settings.
                drawBlock = new IconPainter(color, 0);
                composer.updateRememberedValue(drawBlock);
            }
            Function1 onDraw = (Function1) drawBlock;
            composer.endReplaceableGroup();
            // Because onDraw changes only with color, a change of size alone redraws through the
            // same remembered painter.
            CanvasKt.Canvas(iconModifier, onDraw, composer, 0);
            // This call ends each boxed layout in this class with the same flags.
            GroupOps.endNodeGroups(composer, false, true, false, false);
        }
        // composer.endRestartGroup() may return null, and then no restart is registered. TintedIconLambda gets the
        // original changed and tag 0. Close uses tag 1 and settings uses tag 2.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures size, color and description after defaults were applied, so a
            // restart that followed the default path receives 24, primaryText and the default
            // description.
            scope.updateScope(new TintedIconLambda(this, size, color, description, onClick, changed, 0));
        }
    }

    /**
     * Same layout as backButton, with default size 22 and ColorPalette.secondaryText. Unlike backButton,
     * onClick is not passed to Intrinsics.checkNotNullParameter first.
     */
    public final void closeButton(float size, long color, String text, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1793458692);
        // The dirty setup matches backButton: only onClick and the receiver are compared, with the
        // same 1024/2048 and 8192/16384 codes.
        int dirty = ((changed & 0x70) == 0 ? changed | 0x16 : changed | 6) | 0x180;
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        String description;
        // The mask 0xb6db and target 9362 are the same as in backButton, so the same slots decide
        // whether the body is skipped.
        if ((((0xe000 & changed) == 0 ? dirty | (composer.changed(this) ? 16384 : 8192) : dirty) & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            description = text;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                description = text;
            } else {
                // The default size is 22, two below backButton, and the box stays at 48.
                size = 22;
                ((AppTheme) composer.consume(ThemeLocals.LocalTheme)).colors.getClass();
                color = ColorPalette.secondaryText;
                description = "关闭";
            }
            composer.endDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = ComposeCalls.size(modifierCompanion, 48);
            Modifier clickableModifier = ChipComposables.clickable(ComposeCalls.describe(boxModifier, description), onClick);
            Alignment alignment = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(clickableModifier);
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
            ComposeCalls.setNode(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                GroupOps.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            GroupOps.materialize(0, content, composer, 2058660585);
            Modifier iconModifier = ComposeCalls.size(modifierCompanion, size);
            // The group key differs from the other methods, so each method's remembered painter
            // sits in its own slot.
            composer.startReplaceableGroup(-985520061);
            boolean colorChanged = composer.changed(color);
            Object drawBlock = composer.rememberedValue();
            if (colorChanged || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new IconPainter(color, 1);
                composer.updateRememberedValue(drawBlock);
            }
            Function1 onDraw = (Function1) drawBlock;
            composer.endReplaceableGroup();
            CanvasKt.Canvas(iconModifier, onDraw, composer, 0);
            GroupOps.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TintedIconLambda(this, size, color, description, onClick, changed, 1));
        }
    }

    /**
     * Draws a bare Canvas of the given size with no box, click handler or description. Size is the
     * only argument compared, and only color has a default, ColorPalette.mutedText; size has none.
     */
    public final void tombstoneIcon(float size, long color, Composer composer, int changed) {
        composer.startRestartGroup(919957697);
        int dirty;
        // Size is compared through composer.changed only when the caller left its slot (bits 1-3) empty.
        // The color slot (bits 4-6) is forced to 0x10 and not compared.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0x5b must equal 18 (0x12). An unchanged size gives 2 and the forced color slot
        // gives 0x10, which together make 0x12, so the call can skip; a changed size gives 4
        // instead of 2 and the body runs.
        if ((((changed & 0x70) == 0 ? dirty | 0x10 : dirty) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // The default path replaces only color; size keeps the caller's value in both
            // branches.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ((AppTheme) composer.consume(ThemeLocals.LocalTheme)).colors.getClass();
                color = ColorPalette.mutedText;
            }
            composer.endDefaults();
            // Without a surrounding box, the drawn bounds are exactly size by size.
            Modifier iconModifier = ComposeCalls.size(Modifier.Companion, size);
            composer.startReplaceableGroup(-96086100);
            boolean colorChanged = composer.changed(color);
            Object drawBlock = composer.rememberedValue();
            if (colorChanged || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new IconPainter(color, 2);
                composer.updateRememberedValue(drawBlock);
            }
            Function1 onDraw = (Function1) drawBlock;
            composer.endReplaceableGroup();
            CanvasKt.Canvas(iconModifier, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SizedIconLambda tag 0 is for tombstoneIcon; memorialIcon uses 1.
            scope.updateScope(new SizedIconLambda(this, size, color, changed, 0));
        }
    }

    /**
     * Like tombstoneIcon, but wrapped in the 48 box with no click handler or description. The receiver is
     * compared in bits 7-9, and the skip value 146 (0x92) covers three slots under mask 0x2db.
     */
    public final void memorialIcon(float size, long color, Composer composer, int changed) {
        composer.startRestartGroup(-511915011);
        int dirty;
        // As in tombstoneIcon, size is the only argument value passed to composer.changed; color
        // is never compared.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= 0x10;
        }
        // An unchanged receiver adds 128, and 2 from size plus 0x10 from color plus 128 gives the
        // 146 target; a changed receiver adds 256 and the body runs.
        if ((((changed & 0x380) == 0 ? dirty | (composer.changed(this) ? 256 : 128) : dirty) & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ((AppTheme) composer.consume(ThemeLocals.LocalTheme)).colors.getClass();
                // The default path sets only color; size keeps the caller's value.
                color = ColorPalette.secondaryText;
            }
            composer.endDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = ComposeCalls.size(modifierCompanion, 48);
            Alignment alignment = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The materializer takes the plain box modifier, so this box has no click or
            // description and only centers the icon in 48.
            Function3 content = LayoutKt.modifierMaterializerOf(boxModifier);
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
            ComposeCalls.setNode(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                GroupOps.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            GroupOps.materialize(0, content, composer, 2058660585);
            Modifier iconModifier = ComposeCalls.size(modifierCompanion, size);
            composer.startReplaceableGroup(-1907605973);
            boolean colorChanged = composer.changed(color);
            Object drawBlock = composer.rememberedValue();
            if (colorChanged || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new IconPainter(color, 3);
                composer.updateRememberedValue(drawBlock);
            }
            Function1 onDraw = (Function1) drawBlock;
            composer.endReplaceableGroup();
            CanvasKt.Canvas(iconModifier, onDraw, composer, 0);
            GroupOps.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SizedIconLambda(this, size, color, changed, 1));
        }
    }

    /**
     * Icon color follows active. It is ColorPalette.accent when active is true, and otherwise the
     * given or default color. The default size is 20.
     */
    public final void searchButton(float size, long color, boolean active, String text, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(280667892);
        // Both ways of starting dirty set bits 0x6, and neither size nor color is passed to
        // composer.changed.
        int dirty = changed | 6;
        if ((changed & 0x70) == 0) {
            dirty = changed | 0x16;
        }
        // active is compared unless the caller filled bits 0x380: an unchanged value adds 128 and
        // a changed one 256, and 0xc00 is always set for the text slot.
        int dirty2 = ((changed & 0x380) == 0 ? dirty | (composer.changed(active) ? 256 : 128) : dirty) | 0xc00;
        if ((0xe000 & changed) == 0) {
            // An unchanged onClick adds 8192 and a new instance 16384.
            dirty2 |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        String description;
        // An unchanged receiver adds 65536. Mask 0x5b6db must equal 74898 (0x12492), which needs
        // the unchanged codes 128, 8192 and 65536. For example, flipping active adds 256 instead
        // of 128, the target fails and the body runs.
        if ((((0x70000 & changed) == 0 ? dirty2 | (composer.changed(this) ? 131072 : 65536) : dirty2) & 0x5b6db) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            description = text;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                description = text;
            } else {
                size = 20;
                ((AppTheme) composer.consume(ThemeLocals.LocalTheme)).colors.getClass();
                color = ColorPalette.secondaryText;
                description = "搜索";
            }
            composer.endDefaults();
            // The conditional theme read sits in its own replaceable group, so the active and
            // inactive paths each keep a stable group structure.
            composer.startReplaceableGroup(1808564970);
            // An active search uses the highlight color
            long iconColor;
            if (active) {
                ((AppTheme) composer.consume(ThemeLocals.LocalTheme)).colors.getClass();
                // accent only replaces the color that is drawn; the color variable keeps the given
                // or default value.
                iconColor = ColorPalette.accent;
            } else {
                iconColor = color;
            }
            composer.endReplaceableGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = ComposeCalls.size(modifierCompanion, 48);
            Modifier clickableModifier = ChipComposables.clickable(ComposeCalls.describe(boxModifier, description), onClick);
            Alignment alignment = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(clickableModifier);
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
            ComposeCalls.setNode(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                GroupOps.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            GroupOps.materialize(0, content, composer, 2058660585);
            Modifier iconModifier = ComposeCalls.size(modifierCompanion, size);
            composer.startReplaceableGroup(2025991138);
            // Keying on iconColor means that toggling active builds a new painter. For example,
            // false to true switches the drawing from color to accent.
            boolean colorChanged = composer.changed(iconColor);
            Object drawBlock = composer.rememberedValue();
            if (colorChanged || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new IconPainter(iconColor, 4);
                composer.updateRememberedValue(drawBlock);
            }
            Function1 onDraw = (Function1) drawBlock;
            composer.endReplaceableGroup();
            CanvasKt.Canvas(iconModifier, onDraw, composer, 0);
            GroupOps.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda receives color and not iconColor, along with active, so a restart chooses
            // the accent again from active.
            scope.updateScope(new LabeledIconLambda(this, size, color, active, description, onClick, changed));
        }
    }

    /**
     * Settings variant of closeButton, with default size 22, ColorPalette.secondaryText, drawing tag 5 and
     * restart tag 2.
     */
    public final void settingsButton(float size, long color, String text, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-336592373);
        // The dirty setup matches closeButton: only onClick and the receiver are compared.
        int dirty = ((changed & 0x70) == 0 ? changed | 0x16 : changed | 6) | 0x180;
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        String description;
        if ((((0xe000 & changed) == 0 ? dirty | (composer.changed(this) ? 16384 : 8192) : dirty) & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            description = text;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                description = text;
            } else {
                // The defaults match closeButton's size and color and differ only in the
                // description literal.
                size = 22;
                ((AppTheme) composer.consume(ThemeLocals.LocalTheme)).colors.getClass();
                color = ColorPalette.secondaryText;
                description = "设置";
            }
            composer.endDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = ComposeCalls.size(modifierCompanion, 48);
            Modifier clickableModifier = ChipComposables.clickable(ComposeCalls.describe(boxModifier, description), onClick);
            Alignment alignment = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(clickableModifier);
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
            ComposeCalls.setNode(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                GroupOps.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            GroupOps.materialize(0, content, composer, 2058660585);
            Modifier iconModifier = ComposeCalls.size(modifierCompanion, size);
            // This painter group has its own key, so the settings painter is remembered apart from
            // the other buttons.
            composer.startReplaceableGroup(2009651961);
            boolean colorChanged = composer.changed(color);
            Object drawBlock = composer.rememberedValue();
            if (colorChanged || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new IconPainter(color, 5);
                composer.updateRememberedValue(drawBlock);
            }
            Function1 onDraw = (Function1) drawBlock;
            composer.endReplaceableGroup();
            CanvasKt.Canvas(iconModifier, onDraw, composer, 0);
            GroupOps.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TintedIconLambda(this, size, color, description, onClick, changed, 2));
        }
    }
}
