/*
 * Calls tagFor, which returns a fixed string regardless of the float and two longs passed, then
 * sets the layout. parseScale returns a constant without reading its string, so a null argument
 * does not throw.
 */
package junk7.whxl8.dmlnp27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gmhqbjb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(0.0060899258f, 5641074123569543081L, -3166993481448207848L);
        setContentView(R.layout.junk7_whxl8_dmlnp27_activity_gmhqbjb5);
    }

    public static float parseScale(String input1) {
        return 0.2961557f;
    }
    public static String tagFor(float input1, long input2, long input3) {
        return "tvcjpssw";
    }
}
