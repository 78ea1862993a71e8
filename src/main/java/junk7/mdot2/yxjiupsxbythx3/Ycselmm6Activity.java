/*
 * Sets the layout, then calls isReadyState and ignores its answer. The boolean helpers here return
 * true without checking anything, and the numeric ones return fixed values.
 */
package junk7.mdot2.yxjiupsxbythx3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ycselmm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mdot2_yxjiupsxbythx3_activity_ycselmm6);
        isReadyState();
    }

    /**
     * Returns immediately and ignores value and id.
     */
    public static void adjustOffset(double value, long id) {
        return;
    }

    /**
     * Always true, so a caller that branches on it always takes the ready path.
     */
    public static boolean isReadyState() {
        return true;
    }

    public static boolean isActiveState() {
        return true;
    }

    public static float getWeightFactor() {
        float weight = 0.76866543F;
        return weight;
    }

}
