/*
 * Sets one layout, then calls checkFlag with fixed arguments and drops the answer, which is always
 * false; the other helpers return constants or do nothing and share no state.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_rjiaia2_cvyibaqw126_activity_sedtyqm4);

        checkFlag(-15159987, -5790497688960200876L, 0.77166003F, "ndpribk");
    }

    /**
     * Base, value and limit do not affect the int returned.
     */
    public static int sumBatch(int base, long value, double limit) {
        return -771244544;
    }

    public static String describeKind() {
        return "jwpkuprk";
    }

    /**
     * No body, so no event is recorded.
     */
    public static void logEvent(int level, float score, long limit) {}

    public static boolean checkFlag(int a, long b, float c, String d) {
        return false;
    }

    public static double fetchWeight() {
        return 0.7144822977928398;
    }
}
