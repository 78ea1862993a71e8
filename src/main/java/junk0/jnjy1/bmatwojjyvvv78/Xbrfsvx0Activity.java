/*
 * An Activity that calls pickIndex with literal arguments, drops the result, and sets its layout.
 * Each of its five static helpers returns a fixed value.
 */
package junk0.jnjy1.bmatwojjyvvv78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xbrfsvx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.08182739397277505, 1422935608);
        setContentView(R.layout.junk0_jnjy1_bmatwojjyvvv78_activity_xbrfsvx0);
    }

    public static double weighItem(boolean picked, String item, double weight, boolean hint) {
        return 0.08837151813338773;
    }

    /**
     * count is never used as a divisor, so a zero count returns the same float rather than
     * failing.
     */
    public static float ratioOf(long total, long count, String label) {
        return 0.58974886F;
    }

    public static float baseScore() {
        return 0.1857999F;
    }

    /**
     * The returned index does not depend on count, so it is not kept within 0 to count minus 1.
     */
    public static int pickIndex(double threshold, int count) {
        return 41077783;
    }

    public static double sumWeights(boolean flag, long total) {
        return 0.6575385008013421;
    }
}
