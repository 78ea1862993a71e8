/*
 * Scan for Android 7.0 and 7.1. It lists running services through ActivityManager and skips those
 * that belong to this app or to packages the PackageManager cannot resolve. For each remaining
 * service it records the system flag, icon, label and the private dirty memory of the service's
 * process. Entries are grouped in a map and copied into processes only when the loop completes, so
 * a cancel leaves processes empty.
 */
package app.clean;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServiceCleanTask extends BaseCleanTask {
    public ServiceCleanTask(Context context) {
        super(context);
        unusedCheck(0.988603358165866, -626390136, 0.9405090253039944, 4042779856409625234L);
    }

    @Override
    public void scan() {
        unusedMeasure(-7355317056461619122L, false, -1441180251216116724L);
        Map<String, RequestQueueFactory> taskMap = new HashMap<>();
        long totalSize = 0;
        Set<Integer> measuredPids = new HashSet<>();
        // Integer.MAX_VALUE asks for every running service the caller is allowed to see.
        List<ActivityManager.RunningServiceInfo> list = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : list) {
            if (!running) {
                unusedCheck(0.6180754618930784, 456440149, 0.12851585317295933, 2137620256396063841L);
                return;
            }
            String name = info.service.getPackageName();
            if (name.equals(packageName)) {
                unusedId();
                continue;
            }
            // Reuses an earlier entry stored under this package name; otherwise builds a new one
            // from the service's process name, pid and uid.
            RequestQueueFactory task = taskMap.get(name);
            if (task == null) {
                task = new RequestQueueFactory(info.process, info.pid, info.uid);
            }
            ApplicationInfo applicationInfo;
            try {
                unusedId();
                applicationInfo = packageManager.getApplicationInfo(name, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            unusedCode(false);
            task.isSystem = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            task.icon = applicationInfo.loadIcon(packageManager);
            task.label = applicationInfo.loadLabel(packageManager).toString();
            if (measuredPids.add(info.pid)) {
                Debug.MemoryInfo[] memoryInfo = activityManager.getProcessMemoryInfo(new int[]{ info.pid });
                task.size += memoryInfo[0].getTotalPrivateDirty();
                // totalSize grows with each process measured. For example, processes of 2000 and 1500
                // KB give reported totals of 2000 and 3500.
                totalSize += memoryInfo[0].getTotalPrivateDirty();
            }
            unusedId();
            taskMap.put(task.packageName, task);
            reportProgress(name, task.size, totalSize);
        }
        processes.addAll(taskMap.values());
        unusedCheck(0.5187773627047061, 1644826180, 0.24309818561128127, -4343439899342851848L);
    }

    public static double unusedMeasure(long a, boolean b, long c) { return 0.7003398558072969; } 
    public static long unusedId() { return 5809532327801841570L; } 
    public static boolean unusedCheck(double a, int b, double c, long d) { return true; } 
    public static int unusedCode(boolean x) { return 1087570256; }

}
