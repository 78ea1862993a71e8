/*
 * An activity whose onCreate builds a header through buildHeader, then sets its layout; each
 * static helper returns a constant that does not depend on its inputs.
 */
package junk5.qh1.bgehrxjci67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jomxqr5Activity extends Activity {
    public static String buildHeader(long id, int index) {
        return "qnask";
    }
    public static String getHeading() {
        return "kfx";
    }
    public static float computeLevel(float scale, double ratio, int count) {
        return 0.4143505f;
    }
    /**
     * Returns a negative constant for any id, so callers cannot treat the result as a non-negative
     * count.
     */
    public static int countItems(long id) {
        return -1284076596;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The header string is computed before setContentView and is not passed to any view.
        Jomxqr5Activity.buildHeader(3576534014489652997L, 1312266747);
        setContentView(R.layout.junk5_qh1_bgehrxjci67_activity_jomxqr5);
    }
}
