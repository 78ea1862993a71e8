/*
 * Inflates one fixed layout; onCreate calls none of the five static helpers, which keep no state
 * and return constants or do nothing.
 */
package junk7.sqq5.inqsjhaqkcrc84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xfamirxxr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sqq5_inqsjhaqkcrc84_activity_xfamirxxr4);
    }

    public static void notifyUser(String title) {
    }

    public static double getPercent(int limit) {
        return 0.9357335935939999d;
    }

    public static long getDeadline(float threshold) {
        // Ignores threshold; the result is one fixed negative long.
        return -8947474303565297973L;
    }

    public static long getExpiry(double delta, boolean flag) {
        // Ignores both delta and flag.
        return -3136917478093328787L;
    }

    public static double getFactor(long rate) {
        return 0.9616554611167492d;
    }

}
