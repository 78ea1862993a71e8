/*
 * Presents one layout after calling computeBonus; the class's static helpers return fixed values,
 * and refreshView and showMessage have empty bodies, so nothing is drawn or shown by them.
 */
package junk4.slode6.negqpncerbu56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rwvfbvit1Activity extends Activity {

    public static double computeBonus(double factor, String key) {
        return 0.39447074232627644;
    }

    public static void refreshView() {
        /* no-op */
    }

    public static boolean isVisible(boolean debug) {
        return false;
    }

    public static void showMessage(String message) {
        /* no-op */
    }

    /**
     * The result does not depend on input, maxLength, debug or ratio.
     */
    public static String formatLabel(String input, int maxLength, boolean debug, float ratio) {
        return "amevxfr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBonus(0.3209610968131763, "diolf");
        setContentView(R.layout.junk4_slode6_negqpncerbu56_activity_rwvfbvit1);
    }
}
