/*
 * Holds the Android services a package scan needs, all tied to the application context: the
 * package manager, the usage helpers, and a storage helper. The storage helper's stats manager is
 * set up here, and its storage UUID is resolved lazily on first use. It also keeps lists of system
 * path prefixes and package-name prefixes, plus a helper that merges PackageInfo lists into one
 * entry per package name.
 */
package app.scan;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppScanner {
    public static final List<String> systemPathPrefixes = CollectionsKt.listOf(new String[]{
        "/system", "/system_ext", "/product", "/vendor", "/odm", "/apex", "/oem", "/prism"});
    public static final List<String> vendorPackagePrefixes = CollectionsKt.listOf(new String[]{
        "com.android.", "com.miui.", "com.mi.", "com.xiaomi.", "com.oplus.", "com.coloros.", "com.oppo.", "com.vivo.", "com.bbk.", "com.huawei.", "com.hihonor.", "com.samsung.android."});
    public final Context context;
    public final PackageManager packageManager;
    public final UsageStatsHelper usageStatsHelper;
    public final StorageHelper storageHelper;
    public final UsageAccess usageAccess;

    public AppScanner(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Every helper below receives this application context rather than the context that was
        // passed in.
        this.context = context.getApplicationContext();
        PackageManager packageManager = this.context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        this.packageManager = packageManager;
        Context appContext = this.context;
        Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
        this.usageStatsHelper = new UsageStatsHelper(appContext);
        Context storageContext = this.context;
        Intrinsics.checkNotNullExpressionValue(storageContext, "appContext");

        StorageHelper storageHelper = new StorageHelper();
        Context applicationContext = storageContext.getApplicationContext();
        storageHelper.context = applicationContext;
        StorageStatsManager manager = null;
        // If the StorageStatsManager lookup throws, statsManager stays null. AppInfoLoader then
        // skips size queries and leaves each size null.
        try {
            manager = applicationContext.getSystemService(StorageStatsManager.class);
        } catch (Throwable e) {
            // storage stats stay unavailable
        }
        storageHelper.statsManager = manager;
        
        // AppInfoLoader reads storageHelper.storageUuid as a Lazy whose value is the storage UUID. A
        // null UUID also leaves the totals null.
        storageHelper.storageUuid = LazyKt.lazy(new StorageInit(storageHelper));
        
        this.storageHelper = storageHelper;
        
        Intrinsics.checkNotNullExpressionValue(this.context, "appContext");
        this.usageAccess = new UsageAccess(this.context);
    }

    /**
     * Entries without a package name are skipped. The first entry seen for a name is kept, unless
     * its install time is below the threshold AppInfoLoader also uses and the incoming entry's
     * time is not. For example, a stored time of 0 is replaced by an incoming time at or above the
     * threshold. If both times are below the threshold, or the stored time is already valid, the
     * stored entry stays.
     */
    public static final void mergePackages(LinkedHashMap map, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PackageInfo info = (PackageInfo) it.next();
            String packageName = info.packageName;
            if (packageName == null) {
                continue;
            }
            PackageInfo stored = (PackageInfo) map.get(packageName);
            if (stored == null) {
                map.put(packageName, info);
            } else {
                // prefer an entry whose install time is on or after 2010-01-01 UTC
                if (stored.firstInstallTime < 1262304000000L) {
                    if (info.firstInstallTime >= 1262304000000L) {
                        // Copying the stored ApplicationInfo into the replacement matters because
                        // AppInfoLoader skips any package whose applicationInfo is null.
                        if (info.applicationInfo == null) {
                            info.applicationInfo = stored.applicationInfo;
                        }
                        map.put(packageName, info);
                    }
                }
            }
        }
    }
}
