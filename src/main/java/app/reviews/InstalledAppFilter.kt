/*
 * Keeps only the scanned apps whose package PackageManager still resolves, and drops a record only
 * when the lookup throws NameNotFoundException, as it does for a package that is no longer
 * installed.
 */
package app.reviews

import android.app.Application
import android.content.pm.PackageManager
import app.cleanup.ui.AppRecord
import app.cleanup.ui.ScanResult

suspend fun GraveyardViewModel.installedApps(scanResult: ScanResult): List<AppRecord> {
        val pm = getApplication<Application>().packageManager
        return scanResult.apps.filter { record ->
            try {
                @Suppress("DEPRECATION")
                pm.getPackageInfo(record.packageName, 0)
                true
            } catch (_: PackageManager.NameNotFoundException) { false }
            catch (_: Throwable) { true }
        }
    }
