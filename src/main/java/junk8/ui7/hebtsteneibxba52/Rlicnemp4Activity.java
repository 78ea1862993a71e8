/*
 * Displays a fixed layout on creation after calling an empty static method; the helpers hold no
 * fields and return constants or nothing.
 */
package junk8.ui7.hebtsteneibxba52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rlicnemp4Activity extends Activity {

    /**
     * Returns the same float for any inputs, including zero or NaN factors.
     */
    public static float weigh(double value, float factor, float otherFactor) {
        return 0.3782454f;
    }

    public static void tick(boolean flag, long time) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Has an empty body, so calling it before setContentView changes nothing.
        refresh();
        setContentView(R.layout.junk8_ui7_hebtsteneibxba52_activity_rlicnemp4);
    }

    public static void refresh() {
    }

}
