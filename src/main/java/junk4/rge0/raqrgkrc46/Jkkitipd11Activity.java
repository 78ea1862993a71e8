/*
 * Presents one layout; four static numeric helpers each return a constant independent of their
 * parameters, and only resolveFactor is called from onCreate.
 */
package junk4.rge0.raqrgkrc46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jkkitipd11Activity extends Activity {

    public static double calculateWeight(boolean enabled, float scale, int iterations) {
        return 0.1294061639888313;
    }

    public static float resolveFactor(String channel, float mean, long seed) {
        return 0.15817994f;
    }

    public static double getBaseRate() {
        return 0.17245467377699486;
    }

    public static float computeDelta(double base, float factor, float margin, int depth) {
        return 0.44045794f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resolveFactor reads none of the channel, mean or seed passed here, so changing them
        // changes nothing.
        resolveFactor("xne", 0.7998466f, 8637173493010544754l);
        setContentView(R.layout.junk4_rge0_raqrgkrc46_activity_jkkitipd11);
    }
}
