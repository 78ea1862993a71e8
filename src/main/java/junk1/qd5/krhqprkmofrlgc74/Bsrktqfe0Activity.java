/*
 * Shows a fixed layout on creation; its static helpers hold no state, so resetTimer has no effect
 * and sampleRate returns one constant.
 */
package junk1.qd5.krhqprkmofrlgc74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bsrktqfe0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(991189860238247257L);
        setContentView(R.layout.junk1_qd5_krhqprkmofrlgc74_activity_bsrktqfe0);
    }

    /**
     * The body is empty, so any tick value is accepted.
     */
    public static void resetTimer(long nowTick) {
    }

    public static long sampleRate(int segmentIndex, long seedToken, int totalSegments, double curveFactor) {
        return -2006350057758956661L;

    }
}
