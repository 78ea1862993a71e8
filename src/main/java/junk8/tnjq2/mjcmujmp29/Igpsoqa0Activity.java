/*
 * Only inflates its layout in onCreate; none of the five static helpers is called there, and each
 * returns a fixed value whatever arguments it gets.
 */
package junk8.tnjq2.mjcmujmp29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Igpsoqa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tnjq2_mjcmujmp29_activity_igpsoqa0);
    }
    /**
     * Returns one long for any pair of strings, so different pairs give the same result.
     */
    public static long combineIds(String first, String second) {
        return 8935361653329646574L;
    }
    public static float sampleNoise(boolean enabled, float level, double ratio) {
        return 0.6742237F;
    }
    public static double mapOffset(double offset, long stamp, String label) {
        return 0.23329947719118416;
    }
    public static long hashToken(String text, float scale, double ratio) {
        return -4142205861088078245L;
    }
    public static int countEvents() {
        return 1624762799;
    }
}
