/*
 * Calls codeFor with false, then inflates the layout; codeFor returns the same int for either
 * flag. ratioFor and deltaFor likewise return constants, so none of the three depends on its input
 * or on earlier calls.
 */
package junk7.whxl8.dmlnp27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pcxsdhlr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor(false);
        setContentView(R.layout.junk7_whxl8_dmlnp27_activity_pcxsdhlr7);
    }

    public static double ratioFor(boolean input1, float input2, long input3) {
        return 0.4593237157260843;
    }
    public static long deltaFor(float input1, float input2) {
        return -5314586159835254605L;
    }
    public static int codeFor(boolean input1) {
        return 1384592143;
    }
}
