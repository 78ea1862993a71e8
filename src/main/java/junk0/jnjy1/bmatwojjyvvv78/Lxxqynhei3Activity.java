/*
 * An Activity that only sets its layout in onCreate. None of its static helpers is called from it,
 * and each either returns a constant or has an empty body.
 */
package junk0.jnjy1.bmatwojjyvvv78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lxxqynhei3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jnjy1_bmatwojjyvvv78_activity_lxxqynhei3);
    }

    /**
     * min and max are not read; the same float comes back for any value and any bounds, even when
     * min is greater than max.
     */
    public static float clampRate(float value, double min, double max) {
        return 0.26132894F;
    }

    public static int defaultLimit() {
        return -1959845030;
    }

    public static String encodeLevel(float reward, int code, boolean flag, float scale) {
        return "bkepj";
    }

    public static void logState(boolean flag, boolean enable, int level) {}

    public static void resetCounters(int a, long b, int c, int d) {}
}
