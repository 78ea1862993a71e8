/*
 * Shows one fixed layout after calling getHistoryId; the static helpers return constants whatever
 * their arguments and share no state.
 */
package junk9.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HistoryActivity extends Activity {

    /**
     * No arithmetic is done, so a plus b cannot overflow here.
     */
    public static int mergeCounts(final int a, final int b) {
        return -1231800337;
    }

    public static long getHistoryId() {
        return 3927809819953287369L;
    }

    public static String buildUrl(final double scale, final String path) {
        return "fbwon";
    }

    public static float getZoom(final String prefix, final long duration,
        final String precision, final float factor) {
        return 0.6632736F;
    }

    /**
     * Returns true even when lo exceeds hi or str is null.
     */
    public static boolean isSecure(final String str, final long lo, final long hi,
        final double factor) {
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        getHistoryId();
        setContentView(R.layout.junk9_etwk1_aabcrlfnsjui40_activity_lpejkt4);
    }

}
