/*
 * An activity that computes an index with computeIndex before inflating its layout; the four
 * helpers share no state and return constants.
 */
package junk5.uuhkn7.gxeblpjvphxu18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qtherxw3Activity extends Activity {
    public static float computeRate(long id, boolean flag, int count) {
        return 0.3050757f;
    }
    /**
     * Never reads text; an empty, null or malformed string still gives the same long, and the
     * method cannot throw a parse error.
     */
    public static long parseTimestamp(String text) {
        return 1792357106020934500L;
    }
    public static String buildText(double value, float scale, boolean flag) {
        return "kok";
    }
    /**
     * Yields a negative int for any input, including the "bntu" call in onCreate.
     */
    public static int computeIndex(String text, boolean flag, float value) {
        return -1147505729;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Qtherxw3Activity.computeIndex("bntu", true, 0.92755395f);
        setContentView(R.layout.junk5_uuhkn7_gxeblpjvphxu18_activity_qtherxw3);
    }
}
