/*
 * Sets a fixed layout after calling getOffset; the static helpers keep no state, ignore their
 * parameters and return constants, so they can be called in any order.
 */
package junk7.sqq5.inqsjhaqkcrc84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dxuucx12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long from getOffset is discarded, and nothing else reads it.
        getOffset();
        setContentView(R.layout.junk7_sqq5_inqsjhaqkcrc84_activity_dxuucx12);
    }

    public static double getScale() {
        return 0.5075471336280087d;
    }

    public static long getOffset() {
        return -3678192515633800459L;
    }

    public static boolean checkLimit(long flag, double amount, long total, long flag1) {
        // Always true, whatever the four arguments.
        return true;
    }

    public static void logEvent(double offset, int rate, long index, String flag) {
    }

    public static int countItems(double limit, String key, long amount) {
        return 617058923;
    }

}
