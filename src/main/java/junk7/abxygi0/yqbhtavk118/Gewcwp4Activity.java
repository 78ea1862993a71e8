/*
 * Shows one screen from a layout resource after calling initDefaults, which returns without doing
 * anything. The other static helpers ignore their inputs and always return fixed values, so their
 * results never depend on arguments or call order.
 */
package junk7.abxygi0.yqbhtavk118;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gewcwp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initDefaults();
        setContentView(R.layout.junk7_abxygi0_yqbhtavk118_activity_gewcwp4);
    }

    public static boolean isFlagSet(String text) {
        return false;
    }

    public static String buildLabel(long stamp, boolean flag, boolean flag2, boolean flag3) {
        return "gwvwbbsh";
    }

    public static void resetState() {
        return;
    }

    public static int combineCodes(int count, int count2) {
        return -429576006;
    }

    public static void initDefaults() {
        return;
    }
}
