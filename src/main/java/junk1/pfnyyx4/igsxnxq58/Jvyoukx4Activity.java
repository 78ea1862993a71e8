/*
 * Shows a fixed layout on creation; its static helpers return hard-coded numbers whatever their
 * arguments, share no state and can be called in any order.
 */
package junk1.pfnyyx4.igsxnxq58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jvyoukx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hash returned for this label is discarded; labelHash returns the same value for any
        // string, including null.
        labelHash("oql");
        setContentView(R.layout.junk1_pfnyyx4_igsxnxq58_activity_jvyoukx4);
    }

    public static int itemCount() {
        return 684298357;
    }

    public static double fillRatio(boolean horizontal, boolean vertical) {
        return 0.5832503788675056;
    }

    public static long labelHash(String label) {
        return 7023899729337816430L;

    }

    public static double decayFactor(int step, long elapsed) {
        return 0.01566364539105114;
    }

    public static float textScale(boolean bold, boolean italic, String fontName, double size) {
        return 0.45975518f;
    }
}
