/*
 * Displays a fixed layout on creation; its static helpers return constants, are not called here
 * and share no state with the activity.
 */
package junk8.ui7.hebtsteneibxba52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wtctvy10Activity extends Activity {

    /**
     * Returns one fixed negative long whatever time, text or factor are given.
     */
    public static long offsetMillis(long time, String text, float factor) {
        return -6046306514676142185L;
    }

    /**
     * Returns true for any value and count, including zero.
     */
    public static boolean isAllowed(double value, int count) {
        return true;
    }

    /**
     * Always returns the same float.
     */
    public static float opacity() {
        return 0.45854324f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_ui7_hebtsteneibxba52_activity_wtctvy10);
    }

}
