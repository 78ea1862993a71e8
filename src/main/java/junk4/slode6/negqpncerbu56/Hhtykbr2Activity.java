/*
 * Activity inflating one layout; its static helpers return constants or, in logEvent's case, do
 * nothing, and onCreate calls getWeightFactor without using the value.
 */
package junk4.slode6.negqpncerbu56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hhtykbr2Activity extends Activity {

    public static String buildMessage(boolean alert, double level, String payload) {
        return "bhctsrwhre";
    }

    public static double getWeightFactor() {
        return 0.7334305106583849;
    }

    public static long getCreatedAt(boolean alert) {
        return -8087185488372270028l;
    }

    /**
     * Empty body, so nothing is recorded for any type, payload or critical flag.
     */
    public static void logEvent(int type, String payload, boolean critical) {
        /* no-op */
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeightFactor();
        setContentView(R.layout.junk4_slode6_negqpncerbu56_activity_hhtykbr2);
    }
}
