/*
 * Displays one fixed layout; the static helpers return constants and keep no state between calls.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class QueryActivity extends Activity {

    /**
     * A null or empty query gives the same result, as the argument is never read.
     */
    public static String normalizeQuery(final String query) {
        return "vespqyyrni";
    }

    public static String getHint() {
        return "ijyhct";
    }

    public static int rankScore(final float s, final double weight) {
        return -1391227360;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        setContentView(R.layout.junk9_cy2_hwtfwcblmkoix53_activity_rkolbw4);
        // Its return value is discarded.
        normalizeQuery("hfemdsdstx");
    }

}
