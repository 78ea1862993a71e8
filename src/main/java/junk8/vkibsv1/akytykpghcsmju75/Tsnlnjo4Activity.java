/*
 * Displays a fixed layout on creation after calling an isFirst check; each static helper returns a
 * constant regardless of input, with no shared state.
 */
package junk8.vkibsv1.akytykpghcsmju75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tsnlnjo4Activity extends Activity {

    /**
     * Returns one fixed negative long whatever count and time are.
     */
    public static long offsetFor(int count, long time) {
        return -6885417274661328895L;
    }

    /**
     * Always returns true.
     */
    public static boolean hasPending() {
        return true;
    }

    /**
     * Returns false for any count, including zero or the negative value used in onCreate.
     */
    public static boolean isFirst(int count) {
        return false;
    }

    /**
     * Returns the same float for both flag values.
     */
    public static float boost(boolean flag) {
        return 0.76341075f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isFirst(-678383736);
        setContentView(R.layout.junk8_vkibsv1_akytykpghcsmju75_activity_tsnlnjo4);
    }

    /**
     * Returns one literal for every text, value and flag.
     */
    public static String describeState(String text, double value, boolean flag) {
        return "okneu";
    }

}
