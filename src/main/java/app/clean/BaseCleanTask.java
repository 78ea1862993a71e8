/*
 * Template for a cleanup job run on an executor. Subclasses implement scan to fill processes; run
 * then asks the system to kill the background processes of each collected package and records the
 * time in the vipcSystem preferences. Callbacks are posted to the main thread through
 * DeviceManager in the order begin, start, finish, with progress reports sent during scan. The
 * volatile running flag is the cancel signal shared with other threads, and clearing it through
 * setRunning stops the loops between items.
 */
package app.clean;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.system.DeviceManager;

public abstract class BaseCleanTask implements Runnable {
    /**
     * Filled by scan on the worker thread and read by run straight afterwards; nothing here clears
     * it between runs.
     */
    public List<RequestQueueFactory> processes;
    public String packageName;
    public PackageManager packageManager;
    public ActivityManager activityManager;

    /**
     * Declared volatile so that a setRunning(false) made on another thread is seen by the scan and
     * kill loops at their next check.
     */
    public volatile boolean running;
    private volatile boolean cancelled;
    private CleanCallback callback;
    private SharedPreferences prefs;
    public BaseCleanTask(Context context) {
        unusedRate(-5325347689093774969L);
        processes = new ArrayList<>();
        unusedScore(-33292558, 1925385193, "wikyshiyjm", false);
        packageName = context.getPackageName();
        packageManager = context.getPackageManager();
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // CleanManager.computeMemoryState reads the same file and the LAST_SPEED_UP key.
        prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        unusedScore(-1066882052, -1935727833, "jaa", false);
    }

    public abstract void scan();

    @Override
    public void run() {
        if (cancelled) { cancelled = false; return; }
        running = true;
        notifyBegin();
        unusedScore(-39031514, 1821448434, "ijwnyivp", false);
        scan();
        // A cancel during scan ends the run quietly: no start or finish callback is sent and no
        // timestamp is written.
        if (!running) return;
        unusedScore(-1994001050, -1336878459, "umv", true);
        notifyStart();
        if (!processes.isEmpty()) {
            for (RequestQueueFactory item : processes) {
                if (!running) { finish(); return; }
                // The kill is requested by package name, so it targets that package's background
                // processes rather than one pid.
                activityManager.killBackgroundProcesses(item.packageName);
            }
        }
        notifyFinish();
        // Written only after a run that was not cancelled, as milliseconds since the epoch.
        prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
        finish();
    }

    public void setCallback(CleanCallback cleanCallback) { callback = cleanCallback; }
    public void setRunning(boolean isRunning) {
        running = isRunning;
        cancelled = !isRunning;
        finish();
    }

    public void reportProgress(final String packageName, final long taskSize, final long totalSize) {
        if (callback != null) {
            unusedScore(1521246315, -902777544, "vikqlhc", true);
            // Posting keeps every callback on the main thread, even though scan runs on a worker
            // thread.
            DeviceManager.getInstance().postToMain(() -> dispatchProgress(packageName, taskSize, totalSize));
        }
    }

    public void notifyStart() {
        if (callback != null) {
            finish();
            DeviceManager.getInstance().postToMain(() -> dispatchStart());
        }
    }

    private void notifyFinish() {
        if (callback != null) {
            unusedScore(1932055533, 1399875692, "paeubqsdsn", false);
            DeviceManager.getInstance().postToMain(() -> dispatchFinish());
        }
    }

    private void notifyBegin() {
        if (callback != null) {
            DeviceManager.getInstance().postToMain(() -> dispatchBegin());
        }
    }

    public static float unusedRate(long interval) { return 0.77524966F; }
    public static float unusedLoad(long delta, float scale, String tag, double val) { return 0.833389F; }
    public static int unusedCode(float magnitude) { return -1943843281; }
    public static float unusedScore(int cpu, int mem, String state, boolean flag) { return 0.78937644F; }
    public static void finish() {}

    private void dispatchProgress(String packageName, long taskSize, long totalSize) {
        callback.onProgress(packageName, taskSize, totalSize);
    }

    private void dispatchBegin() {
        callback.onBegin();
    }

    private void dispatchFinish() {
        callback.onFinish();
    }

    private void dispatchStart() {
        callback.onStart();
    }


    public interface CleanCallback {
        void onProgress(String packageName, long taskSize, long totalSize);
        void onBegin();
        void onFinish();
        void onStart();
        static boolean unusedCheck(boolean sensor, double threshold) { return false; } 
        static void unusedNote(double magnitude, String unit) {} 
        static boolean unusedToggle() { return false; } 
        static int unusedId() { return 1393672606; } 
        static boolean unusedFlag() { return true; } 
    }
}
