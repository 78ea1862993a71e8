/*
 * Shows one screen; onCreate calls shiftValue and then inflates the layout. The five static
 * helpers keep no state: notifyListeners has an empty body and the others return constants.
 */
package junk8.ki2.dcnieutlsyshlc87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yfjdom7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftValue(-1574470631123462259L);
        setContentView(R.layout.junk8_ki2_dcnieutlsyshlc87_activity_yfjdom7);
    }

    public static long shiftValue(long value) {
        return -6340256835435264690L;
    }

    public static void notifyListeners(boolean flag, double level) {

    }

    public static String joinParts(String first, String second) {
        return "tcb";
    }

    /**
     * A zero denominator causes no division error, since neither argument is read.
     */
    public static double ratioOf(int numerator, int denominator) {
        return 0.8366658230476702;
    }

    public static long deltaCount(boolean flag, int count) {
        return -3813784146949956628L;
    }
}
