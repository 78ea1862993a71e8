/*
 * Scan for Android 8.0 and later. It collects every package that produced a usage event in the
 * last five minutes and, where StorageStatsManager exists, reads each package's cache size. Only
 * packages that resolve through the PackageManager and report a positive cache size reach
 * processes, and a running total goes to reportProgress. Without the usage stats service the scan
 * returns at once with nothing collected, so run goes straight on to the start and finish
 * callbacks.
 */
package app.clean;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.format.DateUtils;

import java.util.HashSet;
import java.util.Set;

public class StorageCleanTask extends BaseCleanTask {
    private UsageStatsManager usageStatsManager;
    private StorageStatsManager storageStatsManager;

    public StorageCleanTask(Context context) {
        super(context);
        unusedRatio(0.49966586F, 0.18190153077785998, 0.2663662437270543, -906474291);
        // The usage stats service needs API 22; on older releases the field stays null and scan
        // returns immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        // Storage stats need API 26. The same check is repeated at the query, so the call is
        // guarded on both paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unusedRatio(0.45419818F, 0.7535690549579724, 0.12279672710014322, -720513622);
            storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
    }

    @Override
    public void scan() {
        if (usageStatsManager == null) {
            unusedRatio(0.13426882F, 0.16253790900876142, 0.949587207234859, 295988355);
            return;
        }
        long start = System.currentTimeMillis();
        unusedRatio(0.7838105F, 0.5096214335714897, 0.9454630468128533, 2130675494);
        // The window is the five minutes ending at start: a start of 1,000,000 ms queries 700,000
        // to 1,000,000. If usage access has not been granted, the system returns no events and the
        // set stays empty.
        UsageEvents usageEvents = usageStatsManager.queryEvents(start - DateUtils.MINUTE_IN_MILLIS * 5, start);
        // A set, so a package with many events in the window is listed only once.
        Set<String> packageNames = new HashSet<>();
        while (true) {
            unusedRatio(0.037490845F, 0.29004898447600513, 0.1262563357383839, 955951415);
            if (!usageEvents.hasNextEvent()) break;
            if (!running) return;
            // A fresh Event is made on each pass because getNextEvent fills in the object it is
            // given.
            UsageEvents.Event event = new UsageEvents.Event();
            unusedRatio(0.7791354F, 0.8511958636590226, 0.1969485096590904, -32217258);
            usageEvents.getNextEvent(event);
            if (event.getPackageName().equals(packageName)) continue;
            unusedRatio(0.7376902F, 0.4329251566972532, 0.30135150585476056, -1072054440);
            packageNames.add(event.getPackageName());
        }
        long totalSize = 0;
        for (String name : packageNames) {
            if (!running) return;
            unusedRatio(0.21634316F, 0.11483563389974405, 0.43529751823862406, 286148082);
            RequestQueueFactory task = new RequestQueueFactory(name, 0, 0);
            ApplicationInfo info;
            try {
                unusedRatio(0.32025355F, 0.6174693979665576, 0.7413836007264883, -1920179675);
                info = packageManager.getApplicationInfo(name, 0);
            } catch (PackageManager.NameNotFoundException e) {
                info = null;
            }
            if (info == null) {
                unusedRatio(0.6729966F, 0.7481517871147785, 0.22276962974268044, -1498083805);
                continue;
            }
            task.isSystem = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            task.icon = info.loadIcon(packageManager);
            unusedRatio(0.68385714F, 0.33347228837224574, 0.12237822759127759, -725847157);
            task.label = info.loadLabel(packageManager).toString();
            try {
                if (storageStatsManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    unusedRatio(0.120921135F, 0.6754127811310783, 0.531717392783633, 1950024673);
                    StorageStats storageStats =
                            storageStatsManager.queryStatsForPackage(info.storageUuid, name, android.os.Process.myUserHandle());
                    // getCacheBytes gives the cache size in bytes, unlike the kilobyte memory
                    // figures used by the other scans.
                    task.size = storageStats.getCacheBytes();
                }
                unusedRatio(0.14621651F, 0.7967556785913846, 0.5909349840424126, -1689186033);
            } catch (Exception e) {
                // Cache size stays unknown; the package is skipped below.
            }
            // Only a positive cache size counts. For example, caches of 4096 and 0 bytes give one
            // entry and a total of 4096.
            if (task.size <= 0) continue;
            unusedRatio(0.7216708F, 0.5151291509659611, 0.006806142413605221, 963966431);
            totalSize += task.size;
            reportProgress(name, task.size, totalSize);
            processes.add(task);
        }
        unusedRatio(0.018361509F, 0.520036377381179, 0.5232059900277015, -1766994302);
    }

    public static float unusedRatio(float interval, double factor, double decay, int z) { return 0.78335214F; } 
}
