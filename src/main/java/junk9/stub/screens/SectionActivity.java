/*
 * Shows one fixed layout after calling getSection; every static helper returns a constant
 * regardless of arguments, and none keeps state between calls.
 */
package junk9.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SectionActivity extends Activity {

    public static int getRetryCount() {
        return 2092530540;
    }

    public static String getSource() {
        return "gsnmjffso";
    }

    /**
     * Returns true for all four combinations of the two flags.
     */
    public static boolean shouldRefresh(final boolean headIterator,
        final boolean verified) {
        return true;
    }

    public static long computeInterval(final double rate, final long end,
        final String weight, final String errors) {
        return -1751056575912572143L;
    }

    /**
     * A negative segment gives the same string as any other.
     */
    public static String getSection(final int segment) {
        return "utk";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        getSection(-1945130775);
        setContentView(R.layout.junk9_etwk1_aabcrlfnsjui40_activity_hjivik7);
    }

}
