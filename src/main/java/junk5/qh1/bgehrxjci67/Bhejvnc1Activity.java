/*
 * An activity whose onCreate calls computeStamp and then sets its layout; both static helpers
 * return fixed constants whatever their arguments.
 */
package junk5.qh1.bgehrxjci67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bhejvnc1Activity extends Activity {
    /**
     * Neither scale nor offset affects the result, so every call yields the same negative long.
     */
    public static long computeStamp(float scale, double offset) {
        return -8934402533724153018L;
    }
    public static float computeOffset(float value) {
        return 0.04242152f;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Bhejvnc1Activity.computeStamp(0.265491f, 0.8104969472714596);
        setContentView(R.layout.junk5_qh1_bgehrxjci67_activity_bhejvnc1);
    }
}
