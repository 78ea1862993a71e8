/*
 * Shows one fixed layout on creation; its static helpers ignore their arguments and return
 * constants.
 */
package junk1.qd5.krhqprkmofrlgc74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ikfrxxxyg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative argument is accepted because bucketCount never reads it; the result is
        // dropped.
        bucketCount(-8436296358125397963L);
        setContentView(R.layout.junk1_qd5_krhqprkmofrlgc74_activity_ikfrxxxyg4);
    }

    public static float loadRatio(boolean trimmed, boolean compact, long capacity, int entries) {
        return 0.7774869f;
    }

    public static int bucketCount(long segmentIndex) {
        return -1245335654;

    }
}
