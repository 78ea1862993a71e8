/*
 * Inflates its layout and then calls adjustLevel; the helpers keep no state, each returning a
 * constant or, for resetCounters, doing nothing.
 */
package junk8.tnjq2.mjcmujmp29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oslegfmn9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tnjq2_mjcmujmp29_activity_oslegfmn9);
        adjustLevel(0.63442445F, false);
    }
    public static float adjustLevel(float level, boolean enabled) {
        return 0.3221025F;
    }
    /**
     * Returns the same long for any stamp passed in.
     */
    public static long stampTime(long stamp) {
        return 3348145198502184708L;
    }
    public static double estimateCost(long start, long end, long offset, float ratio) {
        return 0.3452080637261552;
    }
    public static void resetCounters() {
    }
}
