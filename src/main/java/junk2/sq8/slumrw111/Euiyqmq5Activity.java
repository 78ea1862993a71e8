/*
 * Sets a fixed layout and then calls getDelta; none of the five helpers reads its arguments or
 * shares state, so each returns the same value on every call.
 */
package junk2.sq8.slumrw111;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Euiyqmq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sq8_slumrw111_activity_euiyqmq5);
        getDelta(0.43830501628186436d, 0.31314218f);
    }

    public static String getLabel() {
        return "tdstiascv";
    }

    public static long getDelta(double amount, float factor) {
        return -7014500754674664166L;
    }

    public static long getBase() {
        return 2574915034851583939L;
    }

    public static int getPriority(boolean flag, String text) {
        return 1750049246;
    }

    /**
     * Count and amount do not affect the result, so no overflow or NaN case can change it.
     */
    public static long getTicks(boolean first, boolean second, double amount, int count) {
        return 4741502048004476881L;
    }
}
