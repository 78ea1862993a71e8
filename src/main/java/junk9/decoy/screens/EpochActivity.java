/*
 * Calls currentEpoch and then inflates a fixed layout on creation. Every static helper returns a
 * hard-coded long, double or string, so results never vary with arguments or call order.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class EpochActivity extends Activity {
    public static long currentEpoch() {
        return -3458564824899836391L;
    }

    public static long baseEpoch() {
        return -3704061658297306613L;
    }

    /**
     * Gives the same long for any stamp, count or ratio, so no arithmetic on the inputs can
     * overflow.
     */
    public static long deriveStamp(long stamp, int count, float ratio) {
        return 6772553850229396834L;
    }

    public static double scaleStamp(long stamp) {
        return 0.2881274029311932;
    }

    public static String describeRange(double low, double high) {
        return "ghcogxrw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentEpoch();
        setContentView(R.layout.junk9_xbvnto9_xphflodvif20_activity_fbroal10);
    }
}
