/*
 * Activity that calls formatRate, then sets its layout; the void helpers are empty and the others
 * return constants.
 */
package junk6.xjps5.ybhctfi48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vqqclj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatRate(0.6386542143611157);
        setContentView(R.layout.junk6_xjps5_ybhctfi48_activity_vqqclj6);
    }

    public static void releaseResources() {
    }

    /**
     * Returns the same fixed string for any level.
     */
    public static String formatRate(double level) {
        return "aou";
    }

    /**
     * Returns -596076769 whatever enabled or weight is.
     */
    public static int selectMode(boolean enabled, float weight) {
        return -596076769;
    }

    public static void startWork() {
    }
}
