/*
 * Calls measureLabel and then inflates a fixed layout when created. deltaSpan, measureLabel and
 * estimateLoad each return one constant regardless of input, while trackProgress and emitLevel
 * have empty bodies, so no state is shared.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LabelMeasureActivity extends Activity {
    public static long deltaSpan(long stamp) {
        return -5099328666830292095L;
    }

    public static void trackProgress(float ratio, double amount) {
        // no-op
    }

    public static void emitLevel(float ratio) {
        // no-op
    }

    /**
     * Returns the same double for any text, so the length or content of the label never affects
     * the result.
     */
    public static double measureLabel(String text) {
        return 0.07702549954446436;
    }

    public static double estimateLoad(double amount, long stamp, float ratio, double weight) {
        return 0.20879739755393223;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureLabel("llechb");
        setContentView(R.layout.junk9_xbvnto9_xphflodvif20_activity_sqgrqy1);
    }
}
