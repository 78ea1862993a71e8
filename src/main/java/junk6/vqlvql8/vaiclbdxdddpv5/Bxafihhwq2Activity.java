/*
 * Activity that sets its layout in onCreate and then calls readWeight; every static helper here
 * ignores its arguments and yields a fixed result or does nothing.
 */
package junk6.vqlvql8.vaiclbdxdddpv5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bxafihhwq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vqlvql8_vaiclbdxdddpv5_activity_bxafihhwq2);
        readWeight(465287420, -4857267383865622363L, "hwi");
    }

    /**
     * Returns 0.9539517664223502 for any arguments and touches no state.
     */
    public static double readWeight(int initialState, long baseTimestamp, String targetName) {
        return 0.9539517664223502;
    }

    /**
     * Always true, whatever action is passed.
     */
    public static boolean isEnabled(int action) {
        return true;
    }

    public static void applyDelay(double delayMs) {
    }

    public static boolean checkFlag(int itemCount, boolean extraParam) {
        return false;
    }

    public static double measureRatio(String label, String key, int count) {
        return 0.8076217505042367;
    }
}
