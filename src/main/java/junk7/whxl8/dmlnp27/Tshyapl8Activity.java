/*
 * Calls factorFor, whose result is a fixed double that does not depend on either argument, then
 * inflates the layout; the screen keeps no state beyond what Activity itself provides.
 */
package junk7.whxl8.dmlnp27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tshyapl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        factorFor(0.32088906f, 0.9042057253576457);
        setContentView(R.layout.junk7_whxl8_dmlnp27_activity_tshyapl8);
    }

    public static double factorFor(float input1, double input2) {
        return 0.9188863983253212;
    }
}
