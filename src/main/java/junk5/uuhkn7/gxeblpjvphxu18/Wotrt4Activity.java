/*
 * An activity that inflates its layout and then calls computeBias; each of the four static helpers
 * returns a fixed float or int.
 */
package junk5.uuhkn7.gxeblpjvphxu18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wotrt4Activity extends Activity {
    /**
     * Neither ratio nor count scales the result; it is 0.47059935f for any flags.
     */
    public static float computeBias(boolean flag, double ratio, boolean enabled, int count) {
        return 0.47059935f;
    }
    public static int computeShift(long id) {
        return -821768436;
    }
    /**
     * Gives 0.7991002f even when first equals second or either string is null.
     */
    public static float computeScore(String first, String second, boolean flag) {
        return 0.7991002f;
    }
    /**
     * Returns the same fixed float for every index, text and id.
     */
    public static float computeYield(int index, String text, long id) {
        return 0.90275407f;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk5_uuhkn7_gxeblpjvphxu18_activity_wotrt4);
        Wotrt4Activity.computeBias(false, 0.04502184762397132, true, -1637040788);
    }
}
