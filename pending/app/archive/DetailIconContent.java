package app.archive;

import B.b0_2;
import B.g0_2;
import B.l_2;
import B.r_2;

import F1.Function0;
import F1.Function3;

import G1.Intrinsics;
import G1.Lambda;

import android.content.Context;
import android.graphics.Bitmap;

import app.cleanup.ui.AppCleanupUi;
import app.cleanup.ui.AppRecord;

import K.FileAction;

import l.j_2;

import s1.Unit;

/**
 * AnimatedVisibility content for the share-card sheet, drawn only once an icon bitmap exists.
 */
public final class DetailIconContent extends Lambda implements Function3 {
    public final g0_2 iconState;
    public final g0_2 appState;
    public final g0_2 expandedState;
    public final g0_2 loadingState;
    public final g0_2 nameState;
    public final Context context;

    public DetailIconContent(g0_2 iconState, g0_2 appState, g0_2 expandedState, g0_2 loadingState,
            g0_2 nameState, Context context) {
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
        j_2 visibilityScope = (j_2) scopeArg;
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        Bitmap value = (Bitmap) this.iconState.getValue();
        if (value != null) {
            g0_2 mutableState = this.appState;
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
            g0_2 mutableState2 = this.expandedState;
            // Both flags are read here, at call time, and passed to the sheet by value.
            boolean booleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
            g0_2 mutableState3 = this.loadingState;
            boolean booleanValue2 = ((Boolean) mutableState3.getValue()).booleanValue();
            composer.Z(-1371725014);
            Object rememberedValue = composer.P();
            b0_2 empty = l_2.a;
            g0_2 nameState = this.nameState;
            // IconUpdater is built only when composer.P() returns the l_2.a marker, and is then
            // passed to composer.l0. Otherwise the object returned by P is reused unchanged.
            if (rememberedValue == empty) {
                rememberedValue = new IconUpdater(nameState, mutableState, mutableState2, mutableState3, 1);
                composer.l0(rememberedValue);
            }
            Function0 rememberedAction = (Function0) rememberedValue;
            composer.t(false);
            // Unlike the remembered action, FileAction is created anew on every call with the
            // current bitmap.
            AppCleanupUi.ShareCardSheet(
                value, s, rememberedAction, new FileAction(mutableState, visibilityScope, this.context, value, nameState, mutableState2, mutableState3), null, booleanValue, booleanValue2, composer, 392);
        }
        return Unit.INSTANCE;
    }
}
