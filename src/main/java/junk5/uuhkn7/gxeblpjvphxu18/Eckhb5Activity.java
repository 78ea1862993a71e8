/*
 * An activity that inflates its layout and afterwards queries isEnabled; the five static helpers
 * keep no state and return fixed values.
 */
package junk5.uuhkn7.gxeblpjvphxu18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eckhb5Activity extends Activity {
    /**
     * Both isEnabled and isVisible return false unconditionally.
     */
    public static boolean isEnabled() {
        return false;
    }
    public static double computeFactor(float x, long id, int count) {
        return 0.989091961234051;
    }
    public static String buildSummary(float x, long id, double value, float y) {
        return "ucykq";
    }
    public static boolean isVisible() {
        return false;
    }
    /**
     * The duration is negative, so any caller using it as a length of time gets a value below
     * zero.
     */
    public static long getDuration() {
        return -4657450249410335127L;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk5_uuhkn7_gxeblpjvphxu18_activity_eckhb5);
        // Called after setContentView; the boolean does not alter the layout already shown.
        Eckhb5Activity.isEnabled();
    }
}
