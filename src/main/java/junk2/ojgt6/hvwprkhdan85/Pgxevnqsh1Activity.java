/*
 * Shows one screen from its layout resource after base setup. The static helpers share no state:
 * each returns a constant, except applyPadding, which does nothing.
 */
package junk2.ojgt6.hvwprkhdan85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pgxevnqsh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getAngle ignores both flags and the count, so its fixed float result is the same on
        // every call, and here it is discarded.
        getAngle(false, false, 1270665660);
        setContentView(R.layout.junk2_ojgt6_hvwprkhdan85_activity_pgxevnqsh1);
    }

    public static int getSlot(int count, long time) {
        return -860142542;
    }

    public static double getFactor() {
        return 0.8927931397364475d;
    }

    public static String getCode() {
        return "chxnmbw";
    }

    public static float getAngle(boolean flag, boolean enabled, int count) {
        return 0.6726449f;
    }

    public static void applyPadding(int count, String text, int index) {
    }
}
