/*
 * An Android activity that sets its layout in onCreate and then calls isAllowed, ignoring its
 * result. The four static helpers share no state. Each returns a fixed literal regardless of
 * input, and isAllowed always yields true.
 */
package junk0.yf4.uneaogtmwnsni96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Muaynrrhj4Activity extends Activity {
    public static boolean isAllowed(float base, float rate, double userSecond, String tokenCount) {
        return true;
    }

    public static long fetchTimeout(float baseMonth, String version, long total) {
        return 958907550361932680L;
    }

    public static double fetchFactor(int quantity, int secondsUser) {
        return 0.7275235963387447d;
    }

    /**
     * rate and rate2 are separate parameters of different types, and neither is read.
     */
    public static String fetchHeader(String rate, boolean max, long rate2, float message) {
        return "wgdto";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_yf4_uneaogtmwnsni96_activity_muaynrrhj4);
        // This runs after setContentView, and since isAllowed has no side effects, the activity's
        // behavior does not depend on it.
        isAllowed(0.050955832f, 0.9429527f, 0.07982888770525531d, "gwiuhxnnsv");
    }
}
