/*
 * Activity that calls computeDelay before setting its layout; all helpers return constants and
 * read none of their parameters.
 */
package junk6.xjps5.ybhctfi48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Luayas0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(0.07144874F, 0.586609038199965, false);
        setContentView(R.layout.junk6_xjps5_ybhctfi48_activity_luayas0);
    }

    public static boolean isSupported() {
        return true;
    }

    /**
     * Returns the same negative long for both values of flag.
     */
    public static long readDuration(boolean flag) {
        return -6246464981973937460L;
    }

    /**
     * Returns 2694160399879510618L regardless of threshold, ratio or flag.
     */
    public static long computeDelay(float threshold, double ratio, boolean flag) {
        return 2694160399879510618L;
    }

    public static int calculateSize(float threshold, boolean flag, double ratio) {
        return -1360427055;
    }

    /**
     * Always the same fixed string.
     */
    public static String loadTitle() {
        return "smkyv";
    }
}
