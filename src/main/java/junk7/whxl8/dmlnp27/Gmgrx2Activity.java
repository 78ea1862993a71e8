/*
 * Calls isEnabled, which always returns true regardless of its inputs, and then inflates one
 * layout. The remaining static helpers each return a constant and keep no fields, so they need no
 * call order and give the same result for any input, including NaN or negative values.
 */
package junk7.whxl8.dmlnp27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gmgrx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.161798f, 1419090283, true, false);
        setContentView(R.layout.junk7_whxl8_dmlnp27_activity_gmgrx2);
    }

    public static float weight(int input1, double input2, int input3) {
        return 0.6270199f;
    }
    public static boolean isEnabled(float input1, int input2, boolean input3, boolean input4) {
        return true;
    }
    public static String caption(float input1, boolean input2) {
        return "yflelajq";
    }
    public static String title() {
        return "fofexh";
    }
    public static double ratio(double input1, long input2, boolean input3, boolean input4) {
        return 0.9523432631092563;
    }
}
