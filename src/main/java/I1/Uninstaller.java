package I1;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import app.cleanup.ui.AppRecord;
import app.reviews.GraveyardViewModel;

/** Asks the system to uninstall one app; the launcher's callback sees the result. */
public final class Uninstaller {
    public static void request(ActivityResultLauncher launcher, GraveyardViewModel viewModel, AppRecord app) {
        launcher.launch(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + app.packageName)));
    }
}
