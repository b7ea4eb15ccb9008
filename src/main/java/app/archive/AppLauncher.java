/*
 * Provides two no-argument actions for one app record, and the constructor used picks the action:
 * one starts the app's own launch activity, the other opens the system app-details settings screen
 * for its package. Both return Unit and pass any exception from starting the activity to
 * ResultKt.createFailure, so the caller never sees it.
 */
package app.archive;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.compose.animation.AnimatedVisibilityScope;

import app.cleanup.ui.AppRecord;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppLauncher extends Lambda implements Function0 {
    /**
     * The constructor fixes this value: the context-first constructor sets 0 and the scope-first
     * one sets 1. Invoke treats any value other than 0 as the settings case.
     */
    public final int mode;
    public final Context context;
    public final AppRecord app;

    public AppLauncher(Context context, AppRecord app, AnimatedVisibilityScope scope) {
        super(0);
        mode = 0;
        this.context = context;
        this.app = app;
    }

    public AppLauncher(AnimatedVisibilityScope scope, Context context, AppRecord app) {
        super(0);
        mode = 1;
        this.context = context;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Context context = this.context;
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(this.app.packageName);
                // getLaunchIntentForPackage returns null for a package with no launchable
                // activity, and in that case nothing is started.
                if (launchIntent != null) {
                    try {
                        context.startActivity(launchIntent);
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Start failures go to ResultKt.createFailure and do not propagate out of invoke.
                try {
                    this.context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + this.app.packageName)));
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return Unit.INSTANCE;
        }
    }
}
