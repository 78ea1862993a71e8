/*
 * Inflates a fixed layout on creation after a call to applyLabel, whose body is empty.
 */
package junk1.pfnyyx4.igsxnxq58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Metvbj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLabel("eeuadt");
        setContentView(R.layout.junk1_pfnyyx4_igsxnxq58_activity_metvbj0);
    }

    /**
     * Does nothing with text, so any string or null is accepted.
     */
    public static void applyLabel(String text) {
    }

    public static float marginSize() {
        return 0.8784283f;

    }

    public static double paddingRatio() {
        return 0.927308204326579;
    }
}
