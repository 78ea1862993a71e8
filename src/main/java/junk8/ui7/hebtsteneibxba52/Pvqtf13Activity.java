/*
 * Displays a fixed layout on creation; its static helpers either do nothing or return constants,
 * so no call affects another or the screen.
 */
package junk8.ui7.hebtsteneibxba52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pvqtf13Activity extends Activity {

    /**
     * The body is empty, so null or duplicate strings pass without effect.
     */
    public static void logEvent(String text, String otherText) {
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Returns the same ratio for every combination of times, flag and count.
     */
    public static double ratio(long time, boolean flag, int count, long otherTime) {
        return 0.7491020714786454d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Always yields false, and the layout is set either way.
        isEnabled();
        setContentView(R.layout.junk8_ui7_hebtsteneibxba52_activity_pvqtf13);
    }

    /**
     * Returns true for any input, including null text.
     */
    public static boolean checkAccess(boolean flag, long time, float factor, String text) {
        return true;
    }

}
