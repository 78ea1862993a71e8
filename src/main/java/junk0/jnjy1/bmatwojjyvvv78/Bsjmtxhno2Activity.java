/*
 * An Activity whose onCreate calls scaleValue before setting its layout. The three static helpers
 * each return a fixed constant and never read their parameters.
 */
package junk0.jnjy1.bmatwojjyvvv78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bsjmtxhno2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is not kept, and it is the same for any arguments.
        scaleValue(2701784999648370562L, true, -5358191933328511728L);
        setContentView(R.layout.junk0_jnjy1_bmatwojjyvvv78_activity_bsjmtxhno2);
    }

    /**
     * Returns the same int for any input.
     */
    public static int countItems(long seed, boolean flag, float price, boolean full) {
        return 1811599331;
    }

    public static String buildLabel(String prefix, boolean isExpired, double exp, float daysLeft) {
        return "vwxqvvu";
    }

    public static float scaleValue(long value, boolean flag, long duration) {
        return 0.85151654F;
    }
}
