/*
 * Creates the activity, calls isActive, then inflates its fixed layout; every static helper
 * returns a constant or does nothing, with no shared fields.
 */
package junk7.sqq5.inqsjhaqkcrc84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Doseodv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; isActive always returns true.
        isActive();
        setContentView(R.layout.junk7_sqq5_inqsjhaqkcrc84_activity_doseodv1);
    }

    public static boolean isActive() {
        return true;
    }

    public static long getTimeout() {
        // Returns the same constant on every call.
        return 3123745765845306213L;
    }

    public static void applyFlag(boolean enabled) {
    }

    public static double computeRatio(int flag1, int flag2, String key) {
        return 0.5388691258700345d;
    }

}
