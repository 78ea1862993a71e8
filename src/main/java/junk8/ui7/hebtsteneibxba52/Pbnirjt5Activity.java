/*
 * Displays a fixed layout on creation; four static helpers return constants regardless of input,
 * and they share no state and need no call order.
 */
package junk8.ui7.hebtsteneibxba52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pbnirjt5Activity extends Activity {

    public static double measure(boolean flag, long time, int count, int otherCount) {
        return 0.029663496169999637d;
    }

    /**
     * Returns false even when both times are equal or otherTime is larger.
     */
    public static boolean isNewer(long time, long otherTime) {
        return false;
    }

    /**
     * Returns the same literal for any value, including NaN.
     */
    public static String formatValue(double value) {
        return "epxkdmg";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The false result is dropped, so it cannot stop the layout from being set.
        matches("tbnofdvxbn", 0.4841478625385701d);
        setContentView(R.layout.junk8_ui7_hebtsteneibxba52_activity_pbnirjt5);
    }

    public static boolean matches(String text, double value) {
        return false;
    }

}
