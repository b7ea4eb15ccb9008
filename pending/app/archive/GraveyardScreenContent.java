package app.archive;

import activity.ResultLauncher;

import anim.AnimatedFloat;
import anim.AnimationFactory;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.DrawModifierKt;

import animation.VisibilityScope;

import errors.ErrorScreenKt;

import graphics.ColorConstants;
import graphics.PaintSource;
import graphics.SolidFill;

import app.reviews.GraveyardUiState;
import app.reviews.GraveyardViewModel;
import app.reviews.Phase;

import input.EditorValue;

import items.ItemContentFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lambdas.DrawLambda;
import lambdas.MeasureLambda;

import layout.SubcomposeLayouts;
import layout.SubcomposeState;

import lazy.IndexedAction;
import lazy.PrefetchState;
import lazy.ProviderLambda;

import loading.LoadingScreenKt;

import model.CommonKt;

import modifier.EmptyModifier;
import modifier.UiModifier;

import refs.NoArgReference;

import runtime.Effects;
import runtime.EmptySentinel;
import runtime.GroupComposer;
import runtime.MutableState;
import runtime.ReadableState;
import runtime.Sentinels;

import saveable.ReusePolicy;
import saveable.SavedStateHolder;

import app.scan.UsageAccess;

import screens.GraveyardScreens;

import text.SelectionRange;

import textfield.CursorBlink;
import textfield.EditorState;
import textfield.OffsetTranslator;

import util.SettingsSheetKt;

/**
 * One lambda class serving four composable bodies, selected by lambdaId: 0 picks the screen for a
 * Phase, 1 the settings sheet, 2 a subcompose layout, and any other value builds the cursor draw
 * modifier. The four fields change type per case, so whoever creates an instance must pass objects
 * matching the casts of that case.
 */
public final class GraveyardScreenContent extends Lambda implements Function3 {
    public final int lambdaId;
    public final Object receiver;
    public final Object host;
    public final Object handler;
    public final Object state;

    public GraveyardScreenContent(Object receiver, Object host, Object handler, Object state, int lambdaId) {
        super(3);
        this.lambdaId = lambdaId;
        this.receiver = receiver;
        this.host = host;
        this.handler = handler;
        this.state = state;
    }

    /**
     * Fixes lambdaId 1. The launcher goes into handler and uiState into state, which is where case
     * 1 reads them.
     */
    public GraveyardScreenContent(GraveyardViewModel viewModel, MutableState showSettings, MutableState uiState, ResultLauncher launcher) {
        super(3);
        this.lambdaId = 1;
        this.receiver = viewModel;
        this.host = showSettings;
        this.state = uiState;
        this.handler = launcher;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.lambdaId) {
            case 0: {
                Phase phase = (Phase) p1;
                GroupComposer composer = (GroupComposer) p2;
                int intValue = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(phase, "phase");
                // If no bits of mask 14 are set, 4 or 2 is added depending on whether phase
                // changed. The body is skipped only when the masked value equals exactly 18 and
                // the composer is skipping. With phase unchanged, an input of 16 gives 16|2 = 18
                // and is skipped, while an input of 0 gives 2 and always recomposes.
                if ((((intValue & 14) == 0 ? intValue | (composer.changed(phase) ? 4 : 2) : intValue) & 91) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Dispatch is by ordinal, so reordering the Phase constants changes which
                    // screen appears: 0 loading, 1 permission, 2 scanning, 3 list, 4 error.
                    int ordinal = phase.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ReadableState uiState = (ReadableState) this.state;
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        // Any other ordinal still opens and closes a group,
                                        // keeping start and end calls balanced. Each branch uses
                                        // its own group key so the slots of different branches
                                        // stay apart.
                                        composer.startGroup(2043368708);
                                        composer.endGroup(false);
                                    } else {
                                        composer.startGroup(-1596657096);
                                        String errorMessage = ((GraveyardUiState) uiState.getValue()).errorMessage;
                                        GraveyardViewModel viewModel = (GraveyardViewModel) this.receiver;
                                        ErrorScreenKt.errorScreen(errorMessage, new NoArgReference(0, viewModel, GraveyardViewModel.class, "rescan", "rescan()V", 0, 4), composer, 0);
                                        composer.endGroup(false);
                                    }
                                } else {
                                    composer.startGroup(-1596683136);
                                    GraveyardUiState value = (GraveyardUiState) uiState.getValue();
                                    GraveyardViewModel viewModel = (GraveyardViewModel) this.receiver;
                                    GraveyardScreens.graveyardList(value,
                                            new OneArgReference(1, viewModel, GraveyardViewModel.class, "openDetail", "openDetail(Lcom/example/appgraveyard/data/model/InstalledApp;)V", 0, 3),
                                            new OneArgReference(1, viewModel, GraveyardViewModel.class, "toggleSelect", "toggleSelect(Ljava/lang/String;)V", 0, 4),
                                            new NoArgReference(0, viewModel, GraveyardViewModel.class, "clearSelection", "clearSelection()V", 0, 5),
                                            new NoArgReference(0, viewModel, GraveyardViewModel.class, "selectAllVisible", "selectAllVisible()V", 0, 6),
                                            new NoArgReference(0, viewModel, GraveyardViewModel.class, "openSettings", "openSettings()V", 0, 7),
                                            new NoArgReference(0, viewModel, GraveyardViewModel.class, "openMemorial", "openMemorial()V", 0, 8),
                                            new NoArgReference(0, viewModel, GraveyardViewModel.class, "pruneUninstalled", "pruneUninstalled()V", 0, 9),
                                            new NoArgReference(0, viewModel, GraveyardViewModel.class, "rescan", "rescan()V", 0, 2),
                                            new OneArgReference(1, viewModel, GraveyardViewModel.class, "setSort", "setSort(Lcom/example/appgraveyard/ui/SortMode;)V", 0, 0),
                                            new OneArgReference(1, viewModel, GraveyardViewModel.class, "setFilter", "setFilter(Lcom/example/appgraveyard/ui/FilterMode;)V", 0, 1),
                                            new OneArgReference(1, viewModel, GraveyardViewModel.class, "setSearch", "setSearch(Ljava/lang/String;)V", 0, 2),
                                            new NoArgReference(0, viewModel, GraveyardViewModel.class, "startSelection", "startSelection()V", 0, 3),
                                            null, composer, 8, 0);
                                    composer.endGroup(false);
                                }
                            } else {
                                composer.startGroup(-1596686265);
                                GraveyardScreens.scanningScreen(((GraveyardUiState) uiState.getValue()).progress, 0, null, composer, 0);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startGroup(-1596698990);
                            Context context = (Context) this.host;
                            UsageAccess usageAccess = (UsageAccess) this.handler;
                            CommonKt.permissionScreen(new UsageAccessLambda(context, usageAccess, 0), new UsageAccessLambda(context, usageAccess, 1), null, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startGroup(-1596701575);
                        LoadingScreenKt.loadingScreen(SizeKt.FillWholeMaxSize, composer, 6);
                        composer.endGroup(false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                VisibilityScope scope = (VisibilityScope) p1;
                GroupComposer composer = (GroupComposer) p2;
                ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // The sheet is composed only while the flag in host is true. A null value there
                // would fail on unboxing.
                if ((Boolean) ((MutableState) this.host).getValue()) {
                    ReadableState uiState = (ReadableState) this.state;
                    int thresholdDays = ((GraveyardUiState) uiState.getValue()).settings.thresholdDays;
                    boolean showSystem = ((GraveyardUiState) uiState.getValue()).settings.showSystem;
                    int reviewCount = ((GraveyardUiState) uiState.getValue()).reviews.size();
                    int memorialCount = ((GraveyardUiState) uiState.getValue()).memorial.size();
                    GraveyardViewModel viewModel = (GraveyardViewModel) this.receiver;
                    NoArgReference closeSettings = new NoArgReference(0, viewModel, GraveyardViewModel.class, "closeSettings", "closeSettings()V", 0, 12);
                    OneArgReference setThresholdDays = new OneArgReference(1, viewModel, GraveyardViewModel.class, "setThresholdDays", "setThresholdDays(I)V", 0, 6);
                    OneArgReference setShowSystem = new OneArgReference(1, viewModel, GraveyardViewModel.class, "setShowSystem", "setShowSystem(Z)V", 0, 7);
                    ViewModelLambda viewModelLambda = new ViewModelLambda(viewModel, 5);
                    ResultLauncher launcher = (ResultLauncher) this.handler;
                    SettingsSheetKt.settingsSheet(thresholdDays, showSystem, reviewCount, memorialCount, closeSettings, setThresholdDays, setShowSystem, viewModelLambda, new IndexedAction(23, launcher),
                            new NoArgReference(0, viewModel, GraveyardViewModel.class, "clearAllReviews", "clearAllReviews()V", 0, 13),
                            new NoArgReference(0, viewModel, GraveyardViewModel.class, "clearMemorial", "clearMemorial()V", 0, 14), null, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SavedStateHolder holder = (SavedStateHolder) p1;
                GroupComposer composer = (GroupComposer) p2;
                ((Number) p3).intValue();
                // This follows the remember pattern: nextSlot yields the EMPTY sentinel only on
                // first composition. The factory is therefore built once with the first holder,
                // and a later, different holder is not picked up.
                composer.startGroup(-492369756);
                Object factorySlot = composer.nextSlot();
                EmptySentinel empty = Sentinels.EMPTY;
                if (factorySlot == empty) {
                    MutableState itemProvider = (MutableState) (ReadableState) this.state;
                    ProviderLambda providerLambda = new ProviderLambda(itemProvider, 4);
                    factorySlot = new ItemContentFactory(holder, providerLambda);
                    composer.updateSlot(factorySlot);
                }
                composer.endGroup(false);
                ItemContentFactory factory = (ItemContentFactory) factorySlot;
                composer.startGroup(-492369756);
                Object layoutStateSlot = composer.nextSlot();
                // Remembered without keys, so it depends on the factory above never being
                // replaced.
                if (layoutStateSlot == empty) {
                    ReusePolicy reusePolicy = new ReusePolicy(factory);
                    layoutStateSlot = new SubcomposeState(reusePolicy);
                    composer.updateSlot(layoutStateSlot);
                }
                composer.endGroup(false);
                SubcomposeState layoutState = (SubcomposeState) layoutStateSlot;
                composer.startGroup(-1523807258);
                PrefetchState prefetchState = (PrefetchState) this.receiver;
                // Prefetching runs only when a PrefetchState was supplied. The surrounding group
                // is opened either way so the slot layout does not depend on it.
                if (prefetchState != null) {
                    CommonKt.prefetcher(prefetchState, factory, layoutState, composer, 576);
                }
                composer.endGroup(false);
                composer.startGroup(511388516);
                boolean factoryChanged = composer.changed(factory);
                Function2 measurePolicy = (Function2) this.handler;
                // A bitwise | rather than || makes both changed() calls run on every pass, so the
                // slots they consume stay in the same order.
                boolean changed = factoryChanged | composer.changed(measurePolicy);
                Object measureSlot = composer.nextSlot();
                // The measure lambda is rebuilt when the factory or measure policy differs from
                // the last pass, or on first composition.
                if (changed || measureSlot == empty) {
                    measureSlot = new MeasureLambda(factory, 9, measurePolicy);
                    composer.updateSlot(measureSlot);
                }
                composer.endGroup(false);
                Function2 measure = (Function2) measureSlot;
                SubcomposeLayouts.subcomposeLayout(layoutState, (UiModifier) this.host, measure, composer, 8);
                return Unit.INSTANCE;
            }
            default: {
                UiModifier modifier = (UiModifier) p1;
                GroupComposer composer = (GroupComposer) p2;
                ((Number) p3).intValue();
                composer.startGroup(1634330012);
                composer.startGroup(-492369756);
                // The alpha animation is remembered before the focus check and starts at 1.0. It
                // survives while the cursor is hidden, and the slot order stays the same whether
                // or not the cursor is drawn.
                Object alphaSlot = composer.nextSlot();
                if (alphaSlot == Sentinels.EMPTY) {
                    alphaSlot = AnimationFactory.animatedFloat(1.0f);
                    composer.updateSlot(alphaSlot);
                }
                composer.endGroup(false);
                AnimatedFloat cursorAlpha = (AnimatedFloat) alphaSlot;
                PaintSource brush = (PaintSource) this.receiver;
                // 纯色且颜色未指定时视为没有可用画笔
                boolean brushSpecified = !(brush instanceof SolidFill) || ((SolidFill) brush).color != ColorConstants.UNSPECIFIED;
                EditorValue value;
                UiModifier result;
                // The caret is drawn only while focused, with a collapsed selection and a
                // specified brush. In every other case the modifier passed in is replaced by
                // EmptyModifier.
                if (((EditorState) this.host).hasFocus() && SelectionRange.isCollapsed((value = (EditorValue) this.handler).selection) && brushSpecified) {
                    long selection = value.selection;
                    SelectionRange range = new SelectionRange(selection);
                    CursorBlink blink = new CursorBlink(cursorAlpha, null);
                    // Keyed on the text and the caret range, so the blink effect is restarted
                    // whenever either changes.
                    Effects.launchedEffect(value.text, range, blink, composer);
                    EditorState editorState = (EditorState) this.host;
                    PaintSource cursorBrush = (PaintSource) this.receiver;
                    OffsetTranslator offsetTranslator = (OffsetTranslator) this.state;
                    EditorValue currentValue = (EditorValue) this.handler;
                    result = DrawModifierKt.drawWithContent(modifier, new DrawLambda(cursorAlpha, offsetTranslator, currentValue, editorState, cursorBrush, 3));
                } else {
                    result = EmptyModifier.INSTANCE;
                }
                composer.endGroup(false);
                return result;
            }
        }
    }
}
