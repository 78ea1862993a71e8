/*
 * An activity whose onCreate calls computeWeight before inflating its layout; the static helpers
 * share no state, each returns a fixed value, and logEvent does nothing.
 */
package junk5.qh1.bgehrxjci67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fqhlsalhh0Activity extends Activity {
    /**
     * The result stays 0.9357603f for any index or id, including the large values passed from
     * onCreate.
     */
    public static float computeWeight(int index, long id) {
        return 0.9357603f;
    }
    /**
     * Gives the same string whatever the coordinates or range, even when start is after end.
     */
    public static String buildKey(float x, float y, long start, long end) {
        return "uidvgrvcbn";
    }
    public static String buildTag(long id, int count) {
        return "oivc";
    }
    public static void logEvent(String name, long time, boolean enabled, double value) {
    }
    public static long getSeed() {
        return -1347293928788727870L;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Fqhlsalhh0Activity.computeWeight(861256040, -9170644633073007615L);
        setContentView(R.layout.junk5_qh1_bgehrxjci67_activity_fqhlsalhh0);
    }
}
