/*
 * Activity showing one layout; its static helpers return fixed values or, for applyTint, do
 * nothing, and onCreate calls formatSummary once and ignores the returned string.
 */
package junk4.rge0.raqrgkrc46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hyxwksk7Activity extends Activity {

    public static String formatSummary(int count, double threshold, long timestamp) {
        return "bufqieu";
    }

    public static int getRevision() {
        return 1280922733;
    }

    public static float measureOffset(double value, float weight, boolean inverse) {
        return 0.5374279f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments have no effect, because formatSummary returns the same string for any
        // count, threshold or timestamp.
        formatSummary(-1990180610, 0.15435922588876527, 236374393549596396l);
        setContentView(R.layout.junk4_rge0_raqrgkrc46_activity_hyxwksk7);
    }

    public static void applyTint(String layer, float factor) {
        /* no-op */
    }
}
