/*
 * Displays one layout; its static helpers return constants or do nothing, and onCreate calls
 * getRatio only after setContentView, discarding the value.
 */
package junk4.slode6.negqpncerbu56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tpqscwu7Activity extends Activity {

    /**
     * Returns one fixed int whatever seed, threshold, offset or count is given.
     */
    public static int computeBucket(long seed, float threshold, long offset, int count) {
        return 1964053613;
    }

    public static void applyOffset(int limit, float weight) {
        /* no-op */
    }

    public static float getRatio() {
        return 0.45520926f;
    }

    public static int getSeed() {
        return 1847722060;
    }

    public static void prepareData() {
        /* no-op */
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_slode6_negqpncerbu56_activity_tpqscwu7);
        getRatio();
    }
}
