package app.archive;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.cleanup.ui.AppRecord;
import app.cleanup.ui.ShareCardSheetKt;

import K.FileAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * AnimatedVisibility content for the share-card sheet, drawn only once an icon bitmap exists.
 */
public final class DetailIconContent extends Lambda implements Function3 {
    public final MutableState iconState;
    public final MutableState appState;
    public final MutableState expandedState;
    public final MutableState loadingState;
    public final MutableState nameState;
    public final Context context;

    public DetailIconContent(MutableState iconState, MutableState appState, MutableState expandedState, MutableState loadingState,
            MutableState nameState, Context context) {
        super(3);
        this.iconState = iconState;
        this.appState = appState;
        this.expandedState = expandedState;
        this.loadingState = loadingState;
        this.nameState = nameState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        Bitmap value = (Bitmap) this.iconState.getValue();
        if (value != null) {
            MutableState mutableState = this.appState;
            AppRecord value2 = (AppRecord) mutableState.getValue();
            String appName;
            // A missing app or a null app name becomes an empty title rather than null.
            if (value2 != null) {
                appName = value2.appName;
            } else {
                appName = null;
            }
            String s = appName;
            if (s == null) {
                s = "";
            }
            MutableState mutableState2 = this.expandedState;
            // Both flags are read here, at call time, and passed to the sheet by value.
            boolean booleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
            MutableState mutableState3 = this.loadingState;
            boolean booleanValue2 = ((Boolean) mutableState3.getValue()).booleanValue();
            composer.startReplaceableGroup(-1371725014);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState nameState = this.nameState;
            // IconUpdater is built only when composer.rememberedValue() returns the Composer.Empty marker, and is then
            // passed to composer.updateRememberedValue. Otherwise the object returned by rememberedValue is reused unchanged.
            if (rememberedValue == empty) {
                rememberedValue = new IconUpdater(nameState, mutableState, mutableState2, mutableState3, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 rememberedAction = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            // Unlike the remembered action, FileAction is created anew on every call with the
            // current bitmap.
            ShareCardSheetKt.ShareCardSheet(
                value, s, rememberedAction, new FileAction(mutableState, visibilityScope, this.context, value, nameState, mutableState2, mutableState3), null, booleanValue, booleanValue2, composer, 392);
        }
        return Unit.INSTANCE;
    }
}
