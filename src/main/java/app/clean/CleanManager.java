/*
 * Starts and cancels one cleanup task at a time and computes a figure kept in lastSpeedUpTime.
 * start cancels any current task, recomputes the figure from memory use, builds the task for this
 * release and hands it to the executor. The figure drops to 5 percent when the last completed
 * cleanup, stored by BaseCleanTask, was less than twelve hours ago.
 */
package app.clean;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import memory.MemoryInfoHelper;

public class CleanManager {
    private long lastSpeedUpTime;
    private BaseCleanTask currentTask;

    public long getLastSpeedUpTime() {
        return lastSpeedUpTime;
    }

    public void computeMemoryState(Context context) {
        if (context == null) {
            unusedGate(0.17012871994609635, -4501867175006571019L, false);
            return;
        }
        ActivityManager.MemoryInfo memoryInfo = MemoryInfoHelper.getMemoryInfo(context);
        unusedGate(0.42253875209701175, 2848560122817488687L, true);
        // twelve hours before now
        final long twelveHours = (long) (System.currentTimeMillis() - 4.32E07F);
        // Memory in use as a percentage, computed in long arithmetic before the division; total
        // 4000 with 1000 available gives 75.
        final int percentage = (int) (100 * (memoryInfo.totalMem - memoryInfo.availMem) / memoryInfo.totalMem);
        unusedGate(0.7590727117334705, 6779435185879819484L, false);
        // A random divisor from 50 to 69 inclusive, so repeated calls give different figures for
        // the same memory state.
        final int random = new Random().nextInt(20) + 50;
        final float remaining = 100 - percentage;
        // With 75 percent used, remaining is 25. With a divisor of 50 and a total of 4000 bytes:
        // 25/50 × 0.75 × 25 × 4000 / 100 = 375.
        lastSpeedUpTime = (long) (remaining * 1.0F / random * (percentage * 1.0F / 100.0F) * remaining * memoryInfo.totalMem / 100.0F);
        final SharedPreferences prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        unusedValue(564237613, 0.33206528F);
        lastSpeedUpTime =
                (prefs.getLong("LAST_SPEED_UP", 0) >= twelveHours) ? (long) (lastSpeedUpTime * 0.05F) : lastSpeedUpTime;
        unusedToggle(0.8978324856914217);
    }

    public void stop() {
        if (currentTask != null) {
            unusedGate(0.10588902229479824, -5045667437988317373L, false);
            currentTask.setRunning(false);
            currentTask = null;
        }
    }

    public void start(Context context, ExecutorService executor, BaseCleanTask.CleanCallback callback) {
        if (context == null || executor == null) {
            if (callback != null) {
                unusedGate(0.18417660634687327, 5352270447464285781L, false);
                // With no context or no executor, the callback still gets onFinish, on the
                // caller's own thread.
                callback.onFinish();
            }
            return;
        }
        unusedGate(0.25690654338610375, 8506925824846393876L, true);
        // The old task is cancelled before a new one is created, so only the newest task stays in
        // currentTask.
        stop();
        computeMemoryState(context);
        currentTask = CleanTaskFactory.create(context, callback);
        unusedToggle(0.9937675384645727);
        executor.execute(currentTask);
    }

    public static long unusedValue(int x, float y) { return -8602439184802549507L; } 
    public static boolean unusedGate(double a, long b, boolean c) { return false; } 
    public static float unusedLevel(int val) { return 0.16742164F; } 
    public static boolean unusedToggle(double interval) { return true; } 
    
}
