/*
 * Builds one screen from its layout after calling roundCallCost. No helper computes anything from
 * its input: roundCallCost returns the same double for any argument, so 0.91 gives 0.126..., and
 * the label and duration helpers return constants without touching their parameters.
 */
package junk0.hevua3.qsggapjunpo86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pxibhgfv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundCallCost(0.9112739816125065);
        setContentView(R.layout.junk0_hevua3_qsggapjunpo86_activity_pxibhgfv3);
    }

    public static String getCallLogTag() {
        return "dllg";
    }

    public static double roundCallCost(double result) {
        return 0.1263590903902866;
    }

    public static long callDurationMillis(boolean delay) {
        return -7912850390435555752L;
    }

    public static String buildCallLabel(boolean event, String item_type, float input) {
        return "utdna";
    }
}
