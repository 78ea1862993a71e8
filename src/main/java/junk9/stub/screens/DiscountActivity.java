/*
 * Displays one fixed layout; the static string and number helpers return constants and never
 * combine one another's output.
 */
package junk9.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DiscountActivity extends Activity {

    public static String getSuffix() {
        return "seor";
    }

    public static String getPrefix() {
        return "nvvwvbu";
    }

    /**
     * Returns the same string for any arguments, so a null args or value is accepted.
     */
    public static String buildMessage(final boolean reset, final float style,
        final String args, final String value) {
        return "loc";
    }

    public static double computeDiscount(final String target, final float b,
        final String fallback, final boolean size) {
        return 0.3691887699449382;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        computeDiscount("gbxq", 0.794228F, "sctp", true);
        setContentView(R.layout.junk9_etwk1_aabcrlfnsjui40_activity_basjni6);
    }

}
