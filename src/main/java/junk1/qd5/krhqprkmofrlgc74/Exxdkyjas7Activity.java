/*
 * Shows a fixed layout on creation; the static helpers return constants or do nothing, keep no
 * state between calls and ignore every argument.
 */
package junk1.qd5.krhqprkmofrlgc74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Exxdkyjas7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is computed before the layout is set and then dropped.
        scoreValue(true, "ixyxcnwjg");
        setContentView(R.layout.junk1_qd5_krhqprkmofrlgc74_activity_exxdkyjas7);
    }

    public static long timestampOffset() {
        return -1148207532803172891L;
    }

    public static void clearState() {
    }

    /**
     * Returns false even when fallback is true.
     */
    public static boolean isEnabled(boolean fallback) {
        return false;
    }

    public static double scoreValue(boolean isLongPress, String eventName) {
        return 0.7387248348167782;

    }

    public static String describeFlags(long mask, boolean first, boolean second, boolean third) {
        return "tmsw";
    }
}
