/*
 * Displays a fixed layout on creation after calling a description helper; both static helpers
 * return constants and keep no state.
 */
package junk8.ui7.hebtsteneibxba52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wnsoluxxn6Activity extends Activity {

    /**
     * Returns the same negative long for any flag and time.
     */
    public static long lastSeen(boolean flag, long time) {
        return -1898375369661318023L;
    }

    /**
     * Gives the same literal for every factor and flag combination.
     */
    public static String describeMode(float factor, boolean flag, boolean otherFlag) {
        return "eqslciaa";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The string is not kept, so this call leaves the layout choice unchanged.
        describeMode(0.48416668f, false, false);
        setContentView(R.layout.junk8_ui7_hebtsteneibxba52_activity_wnsoluxxn6);
    }

}
