/*
 * Builds one AppRecord for a single installed package and stores it at a fixed index in a shared
 * results array, running as one child coroutine of a package scan. It gathers the granted
 * permissions matched against the ListItem risk groups, the storage size, the install and update
 * times, merged usage figures, the label and the icon. Each step falls back to a default when its
 * query fails, so a package with partial data still yields a record. A shared AtomicInteger counts
 * finished packages across all loaders and triggers progress updates on every fourth package and
 * on the last one.
 */
package app.scan;

import kotlinx.coroutines.CoroutineScope;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.util.Log;

import app.archive.ProgressUpdater;
import app.cleanup.ui.AppRecord;
import app.cleanup.ui.ListItem;
import app.cleanup.ui.Progress;
import app.cleanup.ui.UsageStats2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.core.graphics.drawable.DrawableKt;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class AppInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PackageInfo info;
    public final AppScanner scanner;
    public final Map usageStats;
    public final Map fallbackUsage;
    /**
     * Every loader of the scan shares this array, and each writes only its own index, so parallel
     * loaders do not overwrite one another.
     */
    public final AppRecord[] results;
    public final int index;
    /**
     * A shared completion counter: incrementAndGet gives each loader that reaches the end a
     * distinct count.
     */
    public final AtomicInteger counter;
    /**
     * Only its size is used here, as the total that progress fractions are measured against.
     */
    public final List packages;
    public final Function1 onProgress;

    public AppInfoLoader(PackageInfo info, AppScanner scanner, Map usageStats, Map fallbackUsage, AppRecord[] results,
            int index, AtomicInteger counter, ArrayList list, ProgressUpdater onProgress, Continuation completion) {
        super(2, completion);
        this.info = info;
        this.scanner = scanner;
        this.usageStats = usageStats;
        this.fallbackUsage = fallbackUsage;
        this.results = results;
        this.index = index;
        this.counter = counter;
        this.packages = list;
        this.onProgress = onProgress;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ArrayList list = (ArrayList) this.packages;
        ProgressUpdater onProgress = (ProgressUpdater) this.onProgress;
        AppInfoLoader loader = new AppInfoLoader(this.info, this.scanner, this.usageStats, this.fallbackUsage, this.results, this.index, this.counter, list, onProgress, continuation);
        loader.scope = scope;
        return loader;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((AppInfoLoader) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        PackageInfo info = this.info;
        ApplicationInfo applicationInfo = info.applicationInfo;
        Unit unit = Unit.INSTANCE;
        // A package without ApplicationInfo leaves its results slot untouched and does not
        // increment the counter.
        if (applicationInfo == null) {
            return unit;
        }
        String packageName = applicationInfo.packageName;
        AppScanner scanner = this.scanner;
        UsageAccess usageAccess = scanner.usageAccess;
        PackageManager packageManager = scanner.packageManager;
        Intrinsics.checkNotNull(packageName);
        Pair permissionResult;
        permissions: {
            PackageInfo pkg;
            try {
                // A second lookup with GET_PERMISSIONS supplies the requested permissions and
                // their grant flags. If it throws, the result is no risky matches and a permission
                // count of 0.
                pkg = usageAccess.context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
                Intrinsics.checkNotNull(pkg);
            } catch (Throwable e) {
                permissionResult = new Pair(CollectionsKt.emptyList(), 0);
                break permissions;
            }
            String[] requestedPermissions = pkg.requestedPermissions;
            if (requestedPermissions == null) {
                requestedPermissions = new String[0];
            }
            int[] flags = pkg.requestedPermissionsFlags;
            HashSet granted = new HashSet(requestedPermissions.length);
            int length = requestedPermissions.length;
            int i = 0;
            int flagIndex = 0;
            // i and flagIndex step together, so flags[flagIndex] is for requestedPermissions[i]. A
            // missing flags array, or one shorter than the permission list, counts the permission
            // as not granted.
            while (i < length) {
                String permission = requestedPermissions[i];
                int nextFlagIndex = flagIndex + 1;
                if (flags != null && flagIndex < flags.length && (flags[flagIndex] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                    granted.add(permission);
                }
                i++;
                flagIndex = nextFlagIndex;
            }
            // Each ListItem group is added once if any of its permission names is granted, and a
            // group with an empty list never matches. Example: with granted {CAMERA}, a group
            // [CAMERA, RECORD_AUDIO] matches and a group [READ_SMS] does not.
            Iterable riskyPermissions = ListItem.items;
            ArrayList matchedRiskyPermissions = new ArrayList();
            for (Object entry : riskyPermissions) {
                Iterable permissionNames = ((ListItem) entry).permissions;
                if (!(permissionNames instanceof Collection) || !((Collection) permissionNames).isEmpty()) {
                    Iterator it = permissionNames.iterator();
                    while (it.hasNext()) {
                        if (granted.contains((String) it.next())) {
                            matchedRiskyPermissions.add(entry);
                            break;
                        }
                    }
                }
            }
            // The second value counts every requested permission, granted or not.
            permissionResult = new Pair(matchedRiskyPermissions, Integer.valueOf(requestedPermissions.length));
        }
        List riskyMatches = (List) permissionResult.getFirst();
        int permissionCount = ((Number) permissionResult.getSecond()).intValue();
        StorageHelper storageHelper = scanner.storageHelper;
        StorageStatsManager statsManager = storageHelper.statsManager;
        Long totalBytes = null;
        // totalBytes stays null when the stats manager is missing, when no storage UUID is known,
        // or when the query throws, which leaves the size unknown rather than zero.
        if (statsManager != null) {
            UUID storageUuid = storageHelper.storageUuid.getValue();
            if (storageUuid != null) {
                try {
                    StorageStats stats = statsManager.queryStatsForPackage(storageUuid, packageName, Process.myUserHandle());
                    Intrinsics.checkNotNullExpressionValue(stats, "queryStatsForPackage(...)");
                    // Size is code plus data plus cache. For example, 40 MB + 12 MB + 3 MB gives
                    // 55 MB.
                    totalBytes = Long.valueOf(stats.getAppBytes() + stats.getDataBytes() + stats.getCacheBytes());
                } catch (Throwable e) {
                    Log.d("StorageHelper", "queryStatsForPackage(" + packageName + ") failed: " + e.getClass().getSimpleName());
                }
            }
        }
        // timestamps before 2010-01-01 UTC are treated as unknown
        long firstInstallTime = info.firstInstallTime;
        Long knownInstallTime = Long.valueOf(firstInstallTime);
        if (!(knownInstallTime.longValue() >= 1262304000000L)) {
            knownInstallTime = null;
        }
        // An unknown time is stored as 0.
        long installedAt = knownInstallTime != null ? knownInstallTime.longValue() : 0L;
        long lastUpdateTime = info.lastUpdateTime;
        Long knownUpdateTime = Long.valueOf(lastUpdateTime);
        if (!(knownUpdateTime.longValue() >= 1262304000000L)) {
            knownUpdateTime = null;
        }
        long updatedAt = knownUpdateTime != null ? knownUpdateTime.longValue() : 0L;
        UsageStats2 existingUsage = (UsageStats2) this.usageStats.get(packageName);
        // fallbackUsage maps package names to a last-used time. The later of that time and the
        // primary entry's lastTimeUsed is kept, so 1000 and 1500 give 1500.
        Long fallbackTime = (Long) this.fallbackUsage.get(packageName);
        // dataSizes holds the fallback stats' lastTimeUsed; a package with no entry counts as 0.
        long fallbackLastUsed = fallbackTime != null ? fallbackTime.longValue() : 0L;
        // With no usage entry, launch count and foreground time become 0.
        UsageStats2 usage = new UsageStats2(
            existingUsage != null ? existingUsage.launchCount : 0,
            Math.max(existingUsage != null ? existingUsage.lastTimeUsed : 0L, fallbackLastUsed),
            existingUsage != null ? existingUsage.totalTimeInForeground : 0L);
        Object label;
        try {
            label = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (Throwable e) {
            label = ResultKt.createFailure(e);
        }
        // label is either a String or a Result.Failure. On failure, the package name becomes the
        // displayed name.
        if (label instanceof Result.Failure) {
            label = packageName;
        }
        Intrinsics.checkNotNullExpressionValue(label, "getOrDefault(...)");
        String appName = (String) label;
        ImageBitmap icon;
        // Any failure to load or convert the icon leaves icon null and is logged only at debug
        // level.
        try {
            Drawable iconDrawable = applicationInfo.loadIcon(packageManager);
            Intrinsics.checkNotNull(iconDrawable);
            Bitmap bitmap = DrawableKt.toBitmap(iconDrawable, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            icon = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
        } catch (Throwable e) {
            Log.d("AppScanner", "loadIcon(" + applicationInfo.packageName + ") failed: " + e.getClass().getSimpleName());
            icon = null;
        }

        AppRecord app = new AppRecord(packageName, appName, icon, installedAt, updatedAt, totalBytes, usage, riskyMatches, permissionCount);
        // The slot is written before the count is taken, so the results write happens before the
        // increment that other loaders observe.
        this.results[this.index] = app;
        int current = this.counter.incrementAndGet();
        List packages = this.packages;
        // Progress is reported when the count is a multiple of 4 or equals the package total. With
        // 10 packages, that is at counts 4, 8 and 10.
        if (current % 4 == 0 || current == packages.size()) {
            // This maps completion into the 0.58–0.98 band. For example, 5 of 10 gives 0.5 × 0.4 +
            // 0.58 = 0.78, and 10 of 10 gives 0.98. The result then goes through coerceIn with bounds
            // 0 and 0.99.
            float progress = (float) current / packages.size() * 0.4f + 0.58f;
            // The text uses the name of the app whose loader reached the reporting count, which
            // need not be the last package in list order.
            Progress update = new Progress("正在为「" + appName + "」立碑", RangesKt.coerceIn(progress, 0.0f, 0.99f));
            this.onProgress.invoke(update);
        }
        return unit;
    }
}
