/*
 * Chooses the cleanup scan by Android release: the process list up to 6.0, running services for
 * 7.0 and 7.1, and usage and storage stats from 8.0 on. It attaches the callback before returning
 * the task.
 */
package app.clean;

import android.content.Context;
import android.os.Build;

public class CleanTaskFactory {
    public static BaseCleanTask create(Context context, BaseCleanTask.CleanCallback callback) {
        BaseCleanTask task;
        // A null context returns null without calling the callback, so callers must check the
        // result.
        if (context == null) {
            unusedWeight(0.3980597507831073); 
            return null;
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            unusedStamp(-1108630632, -1294993394, 0.283003423095849); 
            task = new LegacyCleanTask(context);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            task = new ServiceCleanTask(context);
        } else {
            unusedWeight(0.06174784773526609); 
            task = new StorageCleanTask(context);
        }
        task.setCallback(callback);
        return task;
    }

    public static float unusedWeight(double offset) { return 0.10933995F; } 
    public static long unusedStamp(int tick, int index, double value) { return -999245743415719929L; }
}
