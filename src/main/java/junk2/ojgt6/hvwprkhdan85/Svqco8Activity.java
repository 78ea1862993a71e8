/*
 * Displays one screen from its layout after base setup. The static helpers keep no fields and each
 * yields a constant, so results never depend on arguments or call order.
 */
package junk2.ojgt6.hvwprkhdan85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Svqco8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string from describeState is discarded, and the flags and floats passed change
        // nothing.
        describeState(true, 0.49824154f, 0.20344388f, true);
        setContentView(R.layout.junk2_ojgt6_hvwprkhdan85_activity_svqco8);
    }

    public static int getLimit() {
        return -292274862;
    }

    public static String describeState(boolean flag, float ratio, float scale, boolean enabled) {
        return "btmquapmm";
    }

    public static float getOffset(int count, float ratio, String text) {
        return 0.21240759f;
    }

    public static String getMode(double value, String text, float ratio, double factor) {
        return "kkxuvnkc";
    }

    /**
     * Returns false for every combination of inputs.
     */
    public static boolean isSafe(double value, float ratio, long time, double factor) {
        return false;
    }

}
