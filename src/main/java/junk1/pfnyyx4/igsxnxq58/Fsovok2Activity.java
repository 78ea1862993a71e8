/*
 * Inflates one fixed layout on creation; the five static helpers each return a hard-coded number,
 * read no state and have no side effects, so they can be called in any order.
 */
package junk1.pfnyyx4.igsxnxq58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fsovok2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned is not kept; the call runs before the layout is set.
        brightness(7813837973846677778L, false);
        setContentView(R.layout.junk1_pfnyyx4_igsxnxq58_activity_fsovok2);
    }

    public static float contrastLevel(float level, boolean enabled) {
        return 0.31702697f;
    }

    public static float saturation() {
        return 0.4332807f;
    }

    public static double blendFactor(float alpha, boolean enabled) {
        return 0.6522297399505497;
    }

    public static int layerIndex(int depth, String tag, double weight, boolean visible) {
        return 1285877565;
    }

    public static float brightness(long flagBits, boolean visible) {
        return 0.05265051f;

    }
}
