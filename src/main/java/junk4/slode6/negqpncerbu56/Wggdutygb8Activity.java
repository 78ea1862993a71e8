/*
 * Shows one layout; onCreate calls recordSample, whose body is empty, before inflating it, while
 * the other static helpers return constants regardless of their arguments.
 */
package junk4.slode6.negqpncerbu56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wggdutygb8Activity extends Activity {

    public static double computeScore(boolean flag, int level, boolean reverse, float weight) {
        return 0.24379424965477126;
    }

    /**
     * Returns the same double whether flag is true or false.
     */
    public static double computeMargin(boolean flag) {
        return 0.7294503702424039;
    }

    public static void recordSample(double alpha, long seed, float threshold) {
        /* no-op */
    }

    public static int getCount() {
        return 1247284433;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.17342153507008795, -6990964052932426028l, 0.45093465f);
        setContentView(R.layout.junk4_slode6_negqpncerbu56_activity_wggdutygb8);
    }
}
