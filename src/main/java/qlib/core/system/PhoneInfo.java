/*
 * The phone's basic facts, read once from the system: brand, model, Android version and total
 * memory in bytes.
 */
package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public class PhoneInfo {

    public final String brand;
    public final String model;
    public final int sdkVersion;
    public final long totalMemory;

    public PhoneInfo(Context context) {
        brand = Build.BRAND;
        model = Build.MODEL;
        sdkVersion = Build.VERSION.SDK_INT;
        long memory = 0;
        ActivityManager activityManager = context == null ? null
                : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            memory = memoryInfo.totalMem;
        }
        totalMemory = memory;
    }
}
