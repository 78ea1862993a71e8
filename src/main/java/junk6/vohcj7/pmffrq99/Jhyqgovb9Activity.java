/*
 * Activity that calls buildSuffix during onCreate, discards the string and then sets its layout.
 */
package junk6.vohcj7.pmffrq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jhyqgovb9Activity extends Activity {

    /**
     * Start and end are not compared, so a start later than end, or a zero step, still returns the
     * same string.
     */
    public static String formatRange(long start, long end, double step) {
        String result = "iquygyuxrd";
        return result;
    }

    public static String buildSuffix(String text, boolean enabled) {
        String result = "ywuhdjith";
        return result;
    }

    public static int countRetries() {
        int result = -858930555;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSuffix("sosgpbq", false);
        setContentView(R.layout.junk6_vohcj7_pmffrq99_activity_jhyqgovb9);
    }
}
