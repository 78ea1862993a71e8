/*
 * Shows a fixed layout on creation; its static helpers return constants, so session values, ratios
 * and weights are the same on every call and hold no state.
 */
package junk1.qd5.krhqprkmofrlgc74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wlycjhcxl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        marginRatio(false);
        setContentView(R.layout.junk1_qd5_krhqprkmofrlgc74_activity_wlycjhcxl5);
    }

    public static long sessionId() {
        return -5840210052486668560L;
    }

    public static double marginRatio(boolean sessionActive) {
        return 0.07781753480584608;

    }

    public static String sessionLabel() {
        return "elfyhiy";
    }

    /**
     * Gives the same ratio for any seconds, including zero or negative values.
     */
    public static double idleRatio(int seconds) {
        return 0.00016458854628031983;
    }

    public static float layoutWeight(int width, int height, String tag) {
        return 0.9851781f;
    }
}
