package app.reviews

import android.app.Application
import android.content.pm.PackageManager
import app.cleanup.ui.AppRecord
import app.cleanup.ui.ScanResult

suspend fun InstalledAppFilter(repository: GraveyardViewModel, scanResult: ScanResult): List<AppRecord> {
        val pm = repository.getApplication<Application>().packageManager
        return scanResult.records.filter { record ->
            try {
                @Suppress("DEPRECATION")
                pm.getPackageInfo(record.packageName, 0)
                true
            } catch (_: PackageManager.NameNotFoundException) { false }
            catch (_: Throwable) { true }
        }
    }
