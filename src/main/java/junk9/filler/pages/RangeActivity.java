/*
 * On creation calls checkRange with two doubles and ignores the answer, then shows one layout;
 * every helper returns a constant and keeps no state.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkRange(0.7034082240731978, 0.05657775135323695);

        setContentView(R.layout.junk9_pytb5_rbwcdawc7_activity_ookhcov4);
    }

    public static float scoreText(String text, boolean b) {
        return 0.20754963F;
    }

    /**
     * Always reports true, even for NaN or out-of-range inputs, because neither argument is read.
     */
    public static boolean checkRange(double index, double value) {
        return true;
    }

    /**
     * Fixed at false, while isVisible is fixed at true.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static boolean isVisible() {
        return true;
    }

    public static int hashValue(float score) {
        return -1060370246;
    }
}
