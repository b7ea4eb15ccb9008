/*
 * Mode 0 opens the system usage-access settings screen. Any other mode re-reads the access state
 * through GraveyardViewModel. The context must be able to start activities, and for the second
 * case it must also be a ViewModelStoreOwner.
 */
package app.archive;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.reviews.GraveyardViewModel;
import app.scan.UsageAccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The permission screen's two actions: mode 0 opens the system usage-access setting, mode 1 checks
 * the access again through the activity's view model.
 */
public final class UsageAccessLambda extends Lambda implements Function0 {
    public final Context context;
    public final int mode;

    public UsageAccessLambda(Context context, UsageAccess usageAccess, int mode) {
        super(0);
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        if (mode == 0) {
            context.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        } else {
            // ViewModelProvider returns the instance that this owner already holds, so
            // refreshState updates the state the screen observes. A context that is not a store
            // owner throws ClassCastException here.
            new ViewModelProvider((ViewModelStoreOwner) context).get(GraveyardViewModel.class).refreshState();
        }
        return Unit.INSTANCE;
    }
}
