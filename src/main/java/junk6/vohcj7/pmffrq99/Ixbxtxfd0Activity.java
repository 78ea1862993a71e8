/*
 * Activity that calls readOffset in onCreate and then sets its layout; its five static helpers
 * share no state and each returns a constant.
 */
package junk6.vohcj7.pmffrq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ixbxtxfd0Activity extends Activity {

    public static String nameDefault() {
        String result = "ohsvkoud";
        return result;
    }

    public static long spanFor(boolean enabled) {
        long result = -8574155541989863933L;
        return result;
    }

    public static long readOffset() {
        long result = -6261130058794828016L;
        return result;
    }

    /**
     * Index and label are not looked up, so out-of-range indices or null labels cannot throw.
     */
    public static long fetchExpiry(int index, String label) {
        long result = -5485950580497901787L;
        return result;
    }

    /**
     * Behaves like fetchExpiry with a different constant; weight is also ignored.
     */
    public static long pickDeadline(int index, String label, float weight) {
        long result = -1753709978908907815L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk6_vohcj7_pmffrq99_activity_ixbxtxfd0);
    }
}
