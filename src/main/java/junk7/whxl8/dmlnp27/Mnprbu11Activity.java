/*
 * Calls countFor and then inflates the layout. countFor, nameFor and stampFor each ignore their
 * arguments and return a fixed value, so repeated calls always agree and no state is shared
 * between them.
 */
package junk7.whxl8.dmlnp27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mnprbu11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countFor(0.1806742f, 0.22360474f);
        setContentView(R.layout.junk7_whxl8_dmlnp27_activity_mnprbu11);
    }

    public static int countFor(float input1, float input2) {
        return 272234305;
    }
    public static String nameFor(float input1, float input2) {
        return "actnjax";
    }
    public static long stampFor(long input1, String input2) {
        return 3113368668576750205L;
    }
}
