/*
 * Runs computeMargin and then sets the content view from its layout; computeMargin and formatValue
 * both return fixed values and never read their arguments.
 */
package junk8.epqw2.lckau132;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Colygbexj8Activity extends Activity {
    public static float computeMargin(boolean isBusy) {
        return 0.73466724f;
    }
    public static String formatValue(float index) {
        return "eqat";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(true);

        setContentView(R.layout.junk8_epqw2_lckau132_activity_colygbexj8);
    }
}
