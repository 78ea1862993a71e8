/*
 * Calls labelFor, which returns a fixed string whatever its arguments are, then inflates this
 * screen's layout; nothing is stored, so only that layout is shown.
 */
package junk7.whxl8.dmlnp27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fokre10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(-7106666306972550151L, false, true);
        setContentView(R.layout.junk7_whxl8_dmlnp27_activity_fokre10);
    }

    public static String labelFor(long input1, boolean input2, boolean input3) {
        return "qymtflrvtg";
    }
}
