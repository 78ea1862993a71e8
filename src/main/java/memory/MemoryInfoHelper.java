/*
 * The device's memory figures from ActivityManager.
 */
package memory;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryInfoHelper {

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        // Fills a new MemoryInfo through the system ActivityManager. The context must not be null.
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // The returned info holds availMem, totalMem, threshold and lowMemory.
        return info;
    }
}
