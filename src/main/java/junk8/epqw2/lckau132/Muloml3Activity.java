/*
 * Calls computeDeadline and then inflates its layout. Every static helper here returns a constant
 * that does not depend on its arguments, and none keeps state between calls.
 */
package junk8.epqw2.lckau132;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Muloml3Activity extends Activity {
    public static long computeDeadline(double threshold) {
        return -6890077298735991752L;
    }
    public static int computeIndex(float phone) {
        return 942051694;
    }
    public static String buildHeader() {
        return "kpvbu";
    }
    /**
     * Returns a fixed negative int for any total or total_, including a null total.
     */
    public static int computeSlot(String total, float total_) {
        return -1167530972;
    }
    public static String buildTag(long multiplier, float input) {
        return "vesr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(0.8772227688484561);

        setContentView(R.layout.junk8_epqw2_lckau132_activity_muloml3);
    }
}
