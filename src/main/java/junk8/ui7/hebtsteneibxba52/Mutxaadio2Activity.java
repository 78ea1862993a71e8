/*
 * Displays a fixed layout on creation, then calls a static helper that returns a constant; the
 * helpers keep no state.
 */
package junk8.ui7.hebtsteneibxba52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mutxaadio2Activity extends Activity {

    public static boolean isActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_ui7_hebtsteneibxba52_activity_mutxaadio2);
        // This runs after the layout is set, but it touches no views, so moving it would not
        // change the screen.
        scale(2045207008, 0.13902717858529035d);
    }

    /**
     * Returns the same constant for any count and value, including zero.
     */
    public static double scale(int count, double value) {
        return 0.07994713221893124d;
    }

}
