/*
 * An activity that reports a status through updateStatus, then shows its layout.
 */
package junk5.qh1.bgehrxjci67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nxqskyfa8Activity extends Activity {
    /**
     * The body is empty, so the flags and message passed in, such as "tws" from onCreate, change
     * nothing.
     */
    public static void updateStatus(boolean ok, boolean enabled, String message) {
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Nxqskyfa8Activity.updateStatus(true, false, "tws");
        setContentView(R.layout.junk5_qh1_bgehrxjci67_activity_nxqskyfa8);
    }
}
