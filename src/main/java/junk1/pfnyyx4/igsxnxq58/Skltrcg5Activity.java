/*
 * Shows one fixed layout on creation; its two static helpers return constants and keep no state.
 */
package junk1.pfnyyx4.igsxnxq58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Skltrcg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is not kept, so this call changes nothing.
        countLimit();
        setContentView(R.layout.junk1_pfnyyx4_igsxnxq58_activity_skltrcg5);
    }

    public static double loadFactor() {
        return 0.30114822886953696;
    }

    public static int countLimit() {
        return 1417570660;

    }
}
