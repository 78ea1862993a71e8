/*
 * On creation calls isMatch on a fixed string, ignores the answer, and shows one layout; each
 * helper returns a constant, so isMatch always reports false.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MatchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isMatch("kggtrejxhr", 0.12387892003955425);

        setContentView(R.layout.junk9_rjiaia2_cvyibaqw126_activity_esgjrv3);
    }

    public static boolean isMatch(String text, double limit) {
        return false;
    }

    /**
     * The three arguments do not change the returned string.
     */
    public static String buildMessage(boolean a, boolean b, double c) {
        return "itqt";
    }

    /**
     * Input may be null without effect, as it is never read.
     */
    public static float measureDelta(String input, double base, int value) {
        return 0.18353736F;
    }
}
