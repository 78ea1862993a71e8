/*
 * Displays a fixed layout; the five static helpers return constants regardless of input, and
 * onCreate calls computeIndex only after the content view is set.
 */
package junk4.rge0.raqrgkrc46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yfygfocx6Activity extends Activity {

    public static boolean isReady(boolean reverse) {
        return false;
    }

    public static int computeIndex(int seed, float threshold, double step) {
        return -1363287515;
    }

    public static long computeHash(long seed, boolean strict) {
        return 7983254034403160675l;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns the same string for any value, null included, since value is never dereferenced.
     */
    public static String normalizeText(String value) {
        return "gasllr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rge0_raqrgkrc46_activity_yfygfocx6);
        computeIndex(-1523623019, 0.7789857f, 0.34627030267311376);
    }
}
