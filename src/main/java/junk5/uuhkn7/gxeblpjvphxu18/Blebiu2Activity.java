/*
 * An activity whose onCreate builds a label via buildLabel, then sets its layout; applyLimit and
 * sendReport have empty bodies and the other helpers return constants.
 */
package junk5.uuhkn7.gxeblpjvphxu18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Blebiu2Activity extends Activity {
    public static void applyLimit(int limit) {
    }
    /**
     * The two ints are never combined, so negative values like those from onCreate cannot
     * overflow; the returned string is fixed.
     */
    public static String buildLabel(String text, boolean flag, int first, int second) {
        return "yhhcnxin";
    }
    /**
     * Returns the same negative int whether flag is true or false.
     */
    public static int getCount(boolean flag) {
        return -203129659;
    }
    public static void sendReport(String title, String body, double value) {
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Blebiu2Activity.buildLabel("saa", true, -2091871951, -782116136);
        setContentView(R.layout.junk5_uuhkn7_gxeblpjvphxu18_activity_blebiu2);
    }
}
