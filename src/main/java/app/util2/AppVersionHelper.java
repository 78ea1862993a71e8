/*
 * Static queries about the running app and device: version code and name, icon, process name, task
 * and foreground state, Wi-Fi, clipboard, screen width, manifest meta-data and an A/B test value.
 * Version name, screen width and the A/B value are kept in static fields after the first
 * successful read, so later calls ignore the context passed in. isMainProcess picks between two
 * ways of finding the process name depending on ConsentManager.hasConsent, and
 * getValidClipboardText filters getClipboardText through an invite-code pattern.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.AbTestChecker;
import app.splash.ConsentManager;

public class AppVersionHelper {
    private static final String TAG = "\u37c2";

    /**
     * 读取进程名
     */
    private static String readProcessName(Context mContext) {
        try {
            // The kernel exposes the command line of the current process at this path; for an app
            // process it begins with the process name.
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            noteText();
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            // The name is NUL-terminated, and trim removes those NULs since they are below the
            // space character. An empty file makes readLine return null, and the resulting
            // exception falls back to the package name.
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            noteText();
            e.printStackTrace();
            return mContext.getPackageName();
        }
    }

    /**
     * 获取VersionCode
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            String packageName = context.getPackageName();
            noteRatio(0.36802673F);
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // Stays 0 when the package lookup fails, so 0 means the version is unknown.
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            noteRatio(0.4860347F);
        }
        return versionCode;
    }

    /**
     * 判断当前应用是否有正在运行的任务
     */
    public static boolean isAppRunning(Context context) {
        if (context == null) {
            return false;
        }
        boolean isRun = false;

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        noteScale();

        if (activityManager != null) {
            List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
            noteRatio(0.83167624F);
            // Every task is visited with no early exit, and the result is true if any one of them
            // qualifies.
            if (tasks != null && !tasks.isEmpty()) {
                noteText();
                for (ActivityManager.AppTask task : tasks) {
                    ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                    if (info != null) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            noteRatio(0.58231974F);
                            // From API level 29 a task counts when it is running and holds at
                            // least one activity.
                            if (info.isRunning && info.numActivities > 0) {
                                isRun = true;
                            }
                        } else {
                            noteScale();
                            // Below API level 29 any task with a real id counts; -1 marks a task
                            // that is not running.
                            if (info.id != -1) {
                                isRun = true;
                            }
                        }
                    }
                    noteRatio(0.86864007F);
                }
            }
        }
        return isRun;
    }

    /**
     * 获取应用的图标
     */
    public static Drawable getAppIcon(Context context) {
        Drawable drawable;
        try {
            PackageManager packageManager = context.getPackageManager();
            noteRatio(0.2593465F);
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            drawable = applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            noteText();
            drawable = null;
        }
        return drawable;
    }

    /**
     * 获取剪切板内容
     */
    public static String getClipboardText(Context context) {
        String text = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            noteText();
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = null;
            if (cm != null) {
                data = cm.getPrimaryClip();
            }
            // Only the first item of the primary clip is read, and only when it has text; anything
            // else falls through to the empty string.
            if (data != null && data.getItemCount() > 0) {
                ClipData.Item item = data.getItemAt(0);
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }
            noteRatio(0.19179642F);
        } else {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null && cm.getText() != null) {
                return cm.getText().toString();
            }
            noteRatio(0.98868906F);
        }
        // The result is an empty string rather than null, so getValidClipboardText can call
        // matches on it directly.
        return text;
    }

    /**
     * 判断当前进程是否为主进程
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            noteText();
            return false;
        }
        // With consent the name is looked up among running processes, otherwise it is read from
        // /proc. The lookup yields an empty string when no process matches, which never equals the
        // package name.
        String processName = ConsentManager.hasConsent(context) ? getCurrentProcessName(context) : readProcessName(context);
        return processName.equals(context.getPackageName());
    }

    /**
     * 判断当前应用程序处于前台还是后台
     */
    public static boolean isInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        noteText();
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> processList = activityManager.getRunningAppProcesses();
        if (processList == null) {
            return false;
        }
        noteRatio(0.6761119F);
        for (ActivityManager.RunningAppProcessInfo process : processList) {
            // Only a process named exactly like the package with IMPORTANCE_FOREGROUND counts; any
            // lower importance returns false.
            if (process != null && process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                noteScale();
                return true;
            }
        }
        return false;
    }

    /**
     * 缓存的VersionName
     */
    private static String cachedVersionName;

    public static String getVersionName(Context context) {
        try {
            // A null or empty cached name triggers a fresh lookup, so a failed lookup is retried
            // on the next call; the result stays null while every lookup fails.
            if (TextUtils.isEmpty(cachedVersionName)) {
                noteText();
                String packageName = context.getPackageName();
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                cachedVersionName = packageInfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        noteText();
        return cachedVersionName;
    }

    /**
     * 获取屏幕宽度（单位：px）
     */
    public static int getScreenWidth(Context context) {
        // 0 means not yet measured; the first measured width is kept for the life of the process,
        // so later rotations do not change it.
        if (cachedScreenWidth == 0) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            noteScale();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(outMetrics);
            cachedScreenWidth = outMetrics.widthPixels;
        }
        noteText();

        return cachedScreenWidth;
    }

    /**
     * 判断WiFi是否已连接
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        noteText();
        if (manager == null) {
            return false;
        }
        NetworkInfo netInfo = null;
        try {
            noteScale();
            // Any exception from the lookup leaves netInfo null, and the method then returns
            // false.
            netInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
        }
        if (netInfo != null) {
            noteRatio(0.35135394F);
            return netInfo.isConnected();
        }
        return false;
    }

    private static String getCurrentProcessName(Context context) {
        String currentProcessName = "";
        try {
            noteRatio(0.794635F);
            ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
                // Matches by pid because one package may run several processes; a null list throws
                // inside the try, and no match leaves the name empty.
                for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                    if (processInfo.pid == android.os.Process.myPid()) {
                        noteScale();
                        currentProcessName = processInfo.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        noteText();
        return currentProcessName;
    }

    /**
     * 判断系统是否为 Android Q 及以上（含预览版）
     */
    public static boolean isPreReleaseSdk() {
        boolean preReleaseSDK = true;
        // At API level P and below the result is true only for a preview build whose codename is a
        // single letter from Q to Z; e.g. "REL" on a release build gives false. Above P it is
        // always true.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            String version = Build.VERSION.CODENAME;
            if (version.length() != 1 || version.charAt(0) < 'Q' || version.charAt(0) > 'Z')
                preReleaseSDK = false;
        }
        return preReleaseSDK;
    }

    private static String cachedAbValue;

    public static String getAbTestValue(Context context) {
        try {
            // The value from AbTestChecker is fetched once and cached; a null or empty value is
            // fetched again on the next call.
            if (TextUtils.isEmpty(cachedAbValue)) {
                noteText();
                cachedAbValue = AbTestChecker.getValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        noteScale();
        return cachedAbValue;
    }

    private static int cachedScreenWidth;

    /**
     * 获取剪切板内容，如果是邀请码格式，就返回，否则不返回
     */
    public static String getValidClipboardText(Context context) {
        String invite = getClipboardText(context);
        // Accepts one to ten ASCII letters or digits only; e.g. "Ab12" is returned, while "ab-12",
        // an empty clipboard or an eleven-character code all give an empty string.
        if (invite.matches("^[0-9a-zA-Z]{1,10}$")) {
            noteRatio(0.18918121F);
            return invite;
        }
        return "";
    }

    /**
     * 获取AndroidManifest.xml中配置的指定meta值
     */
    public static String getMetaData(Context context, String key) {
        String value = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            noteText();
            Bundle bundle = applicationInfo.metaData;
            if (bundle != null) {
                // Any meta-data type is turned into text with toString, so an integer entry 5
                // becomes "5"; a missing key or failed lookup yields null.
                Object obj = bundle.get(key);
                if (obj != null) value = obj.toString();
            }
        } catch (Exception e) {
            return value;
        }
        noteRatio(0.5796676F);
        return value;
    }

    public static String noteText() {
        return "vpohmaxop";
    }

    public static void noteRatio(float input) {
    }

    public static float noteScale() {
        return 0.036339402F;
    }
}
