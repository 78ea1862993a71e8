/*
 * Shows a fixed layout on creation; its static helpers return constants and ignore their
 * arguments.
 */
package junk1.pfnyyx4.igsxnxq58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cuksf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_pfnyyx4_igsxnxq58_activity_cuksf1);
        // The ratio returned here is not kept, so the inflated layout is unaffected.
        scaleRatio(false, 67651881);
    }

    public static long seedValue(int segmentIndex, int totalSegments) {
        return -8563694666189343379L;
    }

    public static float scaleRatio(boolean includePadding, int marginPx) {
        return 0.55222857f;

    }
}
