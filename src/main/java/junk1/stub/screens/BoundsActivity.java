/*
 * Activity that calls checkBounds with fixed coordinates on creation, discards the result, and
 * then inflates its layout. The other static helpers are not called from this class, and each
 * returns a constant.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BoundsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkBounds(0.44635246013170116d, 0.21805515040756174d, 0.643954048570086d, 0.4298855262085316d);

        setContentView(R.layout.junk1_cjlvtk7_uokrcthdnn110_activity_ftmptwl4);
    }

    /**
     * Always false, whatever the four coordinates.
     */
    public static boolean checkBounds(double left, double top, double right, double bottom) {
        return false;
    }

    public static float scaleFactor(String label, boolean flag) {
        return 0.36664885F;
    }

    public static float readRatio(String key, float delta) {
        return 0.51778823F;
    }

    public static int computeCode(int base, long stamp, String tag) {
        return 1116878997;
    }
}
