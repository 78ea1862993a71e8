/*
 * Scan for Android 6.0 and older. It walks the running app processes from RingSettingListener and
 * skips this app's own package and any package the PackageManager cannot resolve. For each
 * remaining package it records the system flag, icon, label and private dirty memory. Entries are
 * grouped in a map and copied into processes only after the whole list has been seen.
 */
package app.clean;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

import process.RingSettingListener;

public class LegacyCleanTask extends BaseCleanTask {
    public LegacyCleanTask(Context context) {
        super(context);
        unusedFlag();
    }

    @Override
    public void scan() {
        unusedFlag();
        Map<String, RequestQueueFactory> map = new HashMap<>();
        long totalSize = 0;
        for (AndroidAppProcess process : RingSettingListener.getProcesses()) {
            // A cancel here returns before anything is added to processes.
            if (!running) return;
            if (process.getPackageName().equals(packageName)) {
                unusedFlag();
                continue;
            }
            RequestQueueFactory task = map.get(process.getPackageName());
            if (task == null) {
                unusedFlag();
                task = new RequestQueueFactory(process.name, process.pid, process.uid);
            }
            ApplicationInfo info;
            try {
                unusedFlag();
                info = packageManager.getApplicationInfo(process.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            unusedFlag();
            task.isSystem = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            task.icon = info.loadIcon(packageManager);
            task.label = info.loadLabel(packageManager).toString();
            Debug.MemoryInfo[] array = activityManager.getProcessMemoryInfo(new int[]{process.pid});
            // Private dirty memory in kilobytes is added to the entry and to the overall total.
            // For example, processes of 3000 and 1200 KB report totals of 3000 and then 4200.
            task.size += array[0].getTotalPrivateDirty();
            totalSize += array[0].getTotalPrivateDirty();
            unusedFlag();
            map.put(task.packageName, task);
            reportProgress(process.getPackageName(), task.size, totalSize);
        }
        processes.addAll(map.values());
        unusedFlag();
    }

    public static boolean unusedFlag() { return false; } 
}
