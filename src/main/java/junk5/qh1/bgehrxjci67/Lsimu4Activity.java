/*
 * An activity that measures text through a static helper and then inflates its layout; the five
 * helpers share no state, resetState has no body, and every other helper returns a fixed value.
 */
package junk5.qh1.bgehrxjci67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lsimu4Activity extends Activity {
    public static long computeTotal(int count, float first, float second, int index) {
        return -698099288802244383L;
    }
    public static void resetState() {
    }
    public static double computeAverage(int count) {
        return 0.34664079966240635;
    }
    /**
     * The result is 0.13039099722702707 whether text is empty, null or long, and whatever size is
     * given.
     */
    public static double measureText(String text, float size) {
        return 0.13039099722702707;
    }
    /**
     * Ignores all four arguments and returns the same string.
     */
    public static String formatMessage(String text, boolean flag, long time, boolean enabled) {
        return "apqbahh";
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Lsimu4Activity.measureText("slpi", 0.95520926f);
        setContentView(R.layout.junk5_qh1_bgehrxjci67_activity_lsimu4);
    }
}
