/*
 * Displays one fixed layout when the activity starts; its static helpers ignore their arguments,
 * return constants and share no state.
 */
package junk8.ui7.hebtsteneibxba52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bvyct9Activity extends Activity {

    /**
     * Returns the same literal for any input, including null text.
     */
    public static String label(boolean flag, float factor, double value, String text) {
        return "mvoqonvo";
    }

    public static void prepare() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_ui7_hebtsteneibxba52_activity_bvyct9);
    }

    /**
     * Returns true for every time value.
     */
    public static boolean isEnabled(long time) {
        return true;
    }

}
