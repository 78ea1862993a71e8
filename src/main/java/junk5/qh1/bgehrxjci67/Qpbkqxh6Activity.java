/*
 * An activity that inflates its layout first and then reads getTimeout; both helpers return
 * constants.
 */
package junk5.qh1.bgehrxjci67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qpbkqxh6Activity extends Activity {
    /**
     * Ignores all its arguments; the result is negative even when end exceeds start.
     */
    public static long computeDelay(double start, boolean flag, double end, float step) {
        return -9175151788860795002L;
    }
    public static long getTimeout() {
        return 1455732034574791840L;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The layout is set before getTimeout runs; swapping the order changes nothing, since
        // getTimeout touches no view.
        setContentView(R.layout.junk5_qh1_bgehrxjci67_activity_qpbkqxh6);
        Qpbkqxh6Activity.getTimeout();
    }
}
