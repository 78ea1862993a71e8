/*
 * Activity that calls the empty prepareView before setting its layout, so the view is inflated
 * exactly as if no preparation ran.
 */
package junk6.vqlvql8.vaiclbdxdddpv5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wdvyv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareView();
        setContentView(R.layout.junk6_vqlvql8_vaiclbdxdddpv5_activity_wdvyv1);
    }

    public static float computeFactor(boolean flag, int value, boolean mode) {
        return 0.9158316F;
    }

    /**
     * Always returns the same fixed string.
     */
    public static String buildLabel() {
        return "fgeymgqce";
    }

    /**
     * Returns the same negative long whatever raw holds, including null.
     */
    public static long parseTimestamp(String raw) {
        return -5898446521905107867L;
    }

    public static void prepareView() {
    }

    public static boolean matchesPattern(int size, String code) {
        return true;
    }
}
