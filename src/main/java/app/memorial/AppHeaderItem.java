/*
 * Emits the grid's header row: a title, a flexible spacer, then the search, memorial and settings
 * buttons with fixed gaps between them. The Row layout is built by hand through the composer. A
 * row measure policy is made, a reusable layout node is created or reused, and its measure policy,
 * composition locals and composite key are set. The children are then emitted after the
 * materialized modifier. The search button's action reads and writes the shared searchVisible
 * state and calls onSearchChange, so this header controls both the query and whether the grid
 * shows its search row.
 */
package app.memorial;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.chips.ActionButtons;
import app.chips.ChipComposables;
import app.graveyard.ui.GraveyardUtils;
import app.reviews.GraveyardUiState;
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

public final class AppHeaderItem extends Lambda implements Function3 {
    public final AppTheme theme;
    public final ColorPalette colors;
    public final GraveyardUiState state;
    public final Function0 onOpenMemorial;
    public final Function0 onOpenSettings;
    public final Function1 onSearchChange;
    public final MutableState searchVisible;

    public AppHeaderItem(AppTheme theme, ColorPalette colors, GraveyardUiState state, Function0 onOpenMemorial, Function0 onOpenSettings, Function1 onSearchChange, MutableState searchVisible) {
        super(3);
        this.theme = theme;
        this.colors = colors;
        this.state = state;
        this.onOpenMemorial = onOpenMemorial;
        this.onOpenSettings = onOpenSettings;
        this.onSearchChange = onSearchChange;
        this.searchVisible = searchVisible;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null item scope throws here, before anything is composed.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The body is skipped, and skipToGroupEnd called instead, only when the masked flags equal 16 and
        // composer.getSkipping() returns true.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This modifier is materialized onto the row node below, so it sizes the whole header
            // to the full width.
            Modifier rowModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 4, 0.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            // Start arrangement with vertical centering keeps the title and buttons on one
            // centered line, while the weighted spacer takes the free width.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The compound key hash and the local map are read before the node is entered, so they
            // describe this position in the composition.
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            // The composer's applier must be an Applier; otherwise invalidApplier() throws.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The node is marked reusable, and the branch below either creates it or keeps the
            // existing one.
            composer.startReusableNode();
            // When inserting is set, the node is built from nodeFactory; otherwise useNode is called and no
            // node is created.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy and resolved locals are handed to the node each time this branch
            // runs.
            ComposeCalls.setNode(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key is written only when inserting is set or the stored value differs from
            // compositeKey.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                GroupOps.applyKeyHash(compositeKey, composer, compositeKey, keySetter);
            }
            // The materializer built from rowModifier is passed here, before any child of the row
            // is emitted.
            GroupOps.materialize(0, rowContent, composer, 2058660585);
            // getClass() on typography or colors throws NullPointerException if either is null;
            // the style and color themselves come from static fields.
            this.theme.typography.getClass();
            TextStyle titleStyle = AppTypography.headline;
            this.colors.getClass();
            ChipComposables.styledText("应用墓园", titleStyle, null, ColorPalette.primaryText, 0, 0, 0, composer, 6, 116);
            // Weight 1 with fill true makes the spacer take all the width left after the title and
            // buttons, which pushes the buttons to the end of the row.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
            // The search button shows and hides the search bar; hiding it clears the query.
            // The third argument is true only while the search query is non-empty.
            Function1 onQueryChange = this.onSearchChange;
            MutableState searchVisible = this.searchVisible;
            // With the bar visible and the query "abc", a press sets the query to "" and hides the
            // bar. A second press only shows the bar again, with the now empty query.
            Function0 toggleSearch = () -> { if ((Boolean) searchVisible.getValue()) { onQueryChange.invoke(""); searchVisible.setValue(false); } else { searchVisible.setValue(true); } return Unit.INSTANCE; };
            ActionButtons.INSTANCE.searchButton(0.0f, 0L, this.state.searchQuery.length() > 0, null, toggleSearch, composer, 196608);
            // The gaps are 2 between search and memorial and 6 between memorial and settings.
            SpacerKt.Spacer(ComposeCalls.width(Modifier.Companion, 2), composer, 0);
            GraveyardUtils.MemorialButton(this.onOpenMemorial, composer, 0);
            SpacerKt.Spacer(ComposeCalls.width(Modifier.Companion, 6), composer, 0);
            ActionButtons.INSTANCE.settingsButton(0.0f, 0L, null, this.onOpenSettings, composer, 24576);
            GroupOps.endNodeGroups(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
