/*
 * Renders one of four lazy list or grid item bodies, picked by the kind given at construction,
 * from three untyped captured values whose meaning changes with kind. Each call casts the receiver
 * to a grid or list item scope, then either skips when the composer allows it or emits fresh UI.
 * Kind 0 builds a padded column with an app count caption and the dead package list. Kind 1 emits
 * a spacer and a search bar whose clear action is remembered. Kind 2 builds a full-width row with
 * a back button and a title, and every other kind builds a column with a headline and a record
 * count.
 */
package app.memorial;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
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

import java.util.HashSet;
import java.util.List;

import app.chips.ActionButtons;
import app.chips.ChipComposables;
import app.chips.ClearTextAction;
import app.cleanup.ui.TombstoneViews;
import app.cleanup.ui.Digest;
import app.cleanup.ui.ScanResult;
import app.graveyard.ui.GraveyardUtils;
import app.reviews.GraveyardUiState;
import app.theme.AppTypography;
import app.theme.ColorPalette;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import support.ComposeCalls;
import support.GroupOps;

public final class CemeteryListItem extends Lambda implements Function3 {

    /**
     * Chooses the body that invoke runs: 0, 1 and 2 have their own cases, and every other value
     * falls through to the default column with the record count.
     */
    public final int kind;

    /**
     * The three captures stay typed as Object and are cast inside invoke, so a wrong type shows up
     * only as a ClassCastException when that branch composes. Kind 0 reads a GraveyardUiState, a
     * Digest and a HashSet, and kind 1 a GraveyardUiState, a Function1 and a MutableState. Kind 2
     * reads only model, as a Function0, and the default reads only payload, as a List.
     */
    public final Object model;
    public final Object target;
    public final Object payload;

    /**
     * Passing 3 to super records the arity that matches invoke's receiver, composer and change
     * flags.
     */
    public CemeteryListItem(Object model, Object target, Object payload, int kind) {
        super(3);
        this.kind = kind;

        this.model = model;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Every branch checks (changed & 81) == 16: 81 masks bits 0, 4 and 6, and the test holds only
     * when bit 4 is set and bits 0 and 6 are clear. Only then is composer.getSkipping() consulted and the
     * body replaced by composer.skipToGroupEnd().
     */
    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {

        // Every kind returns Unit.INSTANCE, so callers cannot tell from the result which branch ran.
        switch (this.kind) {

            case 0: {
                // Kinds 0 and 1 expect a LazyGridItemScope and all other kinds a LazyItemScope, so
                // each instance must be used in the matching container. A null receiver passes the
                // cast and is then rejected by checkNotNullParameter.
                LazyGridItemScope scope = (LazyGridItemScope) receiver;
                Composer composer = (Composer) composerArg;
                // The change flags arrive boxed; any Number works, and its int value feeds the
                // skip test.
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier columnModifier = ComposeCalls.padding(Modifier.Companion, 4, 0.0f);
                    composer.startReplaceableGroup(-483455358);
                    // Top arrangement with start alignment stacks the caption, the spacer and the
                    // package list from the top, aligned to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 content = LayoutKt.modifierMaterializerOf(columnModifier);
                    // When this is false, ComposablesKt.invalidApplier() is called and it throws an
                    // IllegalStateException, so the column below is never built.
                    boolean hasApplier = composer.getApplier() instanceof Applier;
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // getInserting is true when this group is composed for the first time, so a
                    // new node is built from nodeFactory. On later passes useNode moves to the
                    // node already in the tree instead of creating a second one.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and the resolved composition locals are written only
                    // after the node exists or has been reused, so these calls must stay after the
                    // branch above.
                    ComposeCalls.setNode(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.setNode(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Writing the key hash only on insertion, or when the remembered value differs
                    // from compositeKeyHash, avoids rewriting the node on passes where nothing
                    // moved.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        GroupOps.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    GroupOps.materialize(0, content, composer, 2058660585);
                    // Only kind 0 reaches these casts, so model must be a GraveyardUiState and
                    // target a Digest here.
                    GraveyardUiState state = (GraveyardUiState) this.model;
                    boolean fullInventory = state.settings.showSystem;
                    Digest digest = (Digest) this.target;
                    // fullInventory only switches the leading wording. Both forms show
                    // installedCount, and the suffix on the next line adds usedCount, e.g. 45
                    // gives "… · 45 个还在用".
                    String countText = fullInventory ? "你安装了 " + digest.installedCount + " 个应用" : "清点到 " + digest.installedCount + " 个应用";
                    // Example: with showSystem false, installedCount 80 and usedCount 12, the
                    // caption reads "清点到 80 个应用 · 12 个还在用". The null second argument leaves out
                    // the modifier that the header caption fills with a row weight.
                    ChipComposables.caption(countText + " · " + digest.usedCount + " 个还在用", null, composer, 0, 2);
                    ChipComposables.spacer(10, composer, 6);
                    ScanResult scanResult = state.result;
                    // Either a null result or null apps falls back to kotlin.collections.EmptyList, so
                    // showDeadPackages is never handed a null here.
                    List apps = scanResult != null ? scanResult.apps : null;
                    // The HashSet in payload is handed on unchanged beside the app list; any other
                    // payload type fails at this cast.
                    TombstoneViews.showDeadPackages(apps == null ? CollectionsKt.emptyList() : apps, (HashSet) this.payload, null, 0.0f, 0, 0.0f, composer, 72, 60);
                    GroupOps.endNodeGroups(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                LazyGridItemScope scope = (LazyGridItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 1 opens no layout node of its own; the 12-unit spacer and the search
                    // bar are emitted straight into the item.
                    ChipComposables.spacer(12, composer, 6);
                    // For kind 1, model must be a GraveyardUiState, target the query setter and
                    // payload the search bar's visibility state.
                    String query = ((GraveyardUiState) this.model).searchQuery;
                    composer.startReplaceableGroup(-955380436);
                    // target is cast once and used both as the remember key and as the search
                    // bar's change callback, so both see the same instance.
                    Function1 onQueryChange = (Function1) this.target;
                    // composer.changed compares onQueryChange with the value stored on the
                    // previous pass and records the current one, so it has to run on every pass in
                    // the same order.
                    boolean callbackChanged = composer.changed(onQueryChange);
                    Object clearAction = composer.rememberedValue();
                    // A new ClearTextAction is built only when composer.changed reports onQueryChange as
                    // changed or composer.rememberedValue() returns Composer.Empty. Otherwise the value from
                    // composer.rememberedValue() is reused, and only the new one is passed to composer.updateRememberedValue.
                    if (callbackChanged || clearAction == Composer.Companion.getEmpty()) {
                        // The new action captures onQueryChange and the payload MutableState; the
                        // trailing 1 is passed to ClearTextAction as given.
                        clearAction = new ClearTextAction(onQueryChange, (MutableState) this.payload, 1);
                        composer.updateRememberedValue(clearAction);
                    }
                    Function0 onClear = (Function0) clearAction;
                    // Closing the group before SearchBar keeps the remembered clear action in its
                    // own slot group, apart from whatever SearchBar stores.
                    composer.endReplaceableGroup();
                    // SearchBar receives the current query text, the same callback used as the
                    // remember key, and the remembered clear action.
                    GraveyardUtils.SearchBar(query, onQueryChange, onClear, composer, 0);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row fills the full item width, so the weighted spacer below has space to
                    // take.
                    Modifier rowModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 6);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 content = LayoutKt.modifierMaterializerOf(rowModifier);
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
                    // For kind 2 only model is read, and it must be a Function0 because it becomes
                    // the back button's action. Target and payload are ignored.
                    ActionButtons.INSTANCE.backButton(0.0f, 0L, null, (Function0) this.model, composer, 24576);
                    // A weight of 1 with fill true takes all the width left after the back button
                    // and the title, which pushes the title to the row's end edge.
                    SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
                    // The fixed title "纪念馆" uses the title style in the secondary text color; the
                    // flags 6 and 116 are passed as given.
                    ChipComposables.styledText("纪念馆", AppTypography.title, null, ColorPalette.secondaryText, 0, 0, 0, composer, 6, 116);
                    GroupOps.endNodeGroups(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }

            default: {
                LazyItemScope scope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike kind 0, this column uses the bare Modifier.Companion, so it has no
                    // padding.
                    composer.startReplaceableGroup(-483455358);
                    Modifier columnModifier = Modifier.Companion;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 content = LayoutKt.modifierMaterializerOf(columnModifier);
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
                    // The headline and the count line are stacked, with a 10-unit spacer between
                    // them.
                    ChipComposables.styledText("它们已经不在了", AppTypography.headline, null, ColorPalette.primaryText, 0, 0, 0, composer, 6, 116);
                    ChipComposables.spacer(10, composer, 6);
                    // payload must be a List. An empty list still renders the line, with 0, and
                    // three entries give "共 3 段记录，都只留在这台手机上。".
                    String recordText = "共 " + ((List) this.payload).size() + " 段记录，都只留在这台手机上。";
                    ChipComposables.styledText(recordText, AppTypography.body, null, ColorPalette.secondaryText, 0, 0, 0, composer, 0, 116);
                    GroupOps.endNodeGroups(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
