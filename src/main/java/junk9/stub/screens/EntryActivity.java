/*
 * Shows one fixed layout when created; the static checks and formatters return constants whatever
 * their arguments, and none reads another's result or shared state.
 */
package junk9.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class EntryActivity extends Activity {

    /**
     * Returns true for every input.
     */
    public static boolean isVisible(final float size, final boolean overwrite,
        final double count) {
        return true;
    }

    /**
     * Returns false for every target, including null.
     */
    public static boolean isValid(final String target) {
        return false;
    }

    public static float computeRatio(final double a, final double b,
        final String max, final boolean level) {
        return 0.51340634F;
    }

    public static String formatEntry(final String value, final long max,
        final float resolution) {
        return "ahj";
    }

    public static double getScore(final boolean tcp, final String small, final int sq,
        final float fcsQuals) {
        return 0.8242126443210337;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        formatEntry("todilqq", -2214347109966604177L, 0.6851181F);
        setContentView(R.layout.junk9_etwk1_aabcrlfnsjui40_activity_bspfpxkc5);
    }

}
