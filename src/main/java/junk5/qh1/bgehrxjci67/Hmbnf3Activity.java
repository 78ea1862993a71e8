/*
 * An activity that calls checkReady and then inflates its layout; checkReady takes no account of
 * its arguments.
 */
package junk5.qh1.bgehrxjci67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hmbnf3Activity extends Activity {
    /**
     * Always false, so a caller branching on it never sees a ready state.
     */
    public static boolean checkReady(boolean flag, int index, long id) {
        return false;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Hmbnf3Activity.checkReady(true, 1713205835, -1170135600075611040L);
        setContentView(R.layout.junk5_qh1_bgehrxjci67_activity_hmbnf3);
    }
}
