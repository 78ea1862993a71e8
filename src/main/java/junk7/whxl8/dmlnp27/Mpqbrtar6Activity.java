/*
 * Calls rateFor with a literal string and two flags, then inflates the layout. Both helpers return
 * constants without reading their inputs, so rateFor never dereferences its string and a null
 * would not throw.
 */
package junk7.whxl8.dmlnp27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mpqbrtar6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor("vdonxnfrxu", true, false);
        setContentView(R.layout.junk7_whxl8_dmlnp27_activity_mpqbrtar6);
    }

    public static float levelFor(boolean input1, boolean input2, float input3, double input4) {
        return 0.59147775f;
    }
    public static double rateFor(String input1, boolean input2, boolean input3) {
        return 0.5257830804748644;
    }
}
