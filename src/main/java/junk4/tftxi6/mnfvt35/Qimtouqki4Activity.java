/*
 * An Activity that calls clampRatio, discards its result, and inflates one layout.
 */
package junk4.tftxi6.mnfvt35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qimtouqki4Activity extends Activity {
    /**
     * Also ignores its arguments.
     */
    public static double ratioOf(long j, long j2, boolean flag, boolean flag2) {
        return 0.8406997918232862d;
    }

    /**
     * Returns a fixed double without reading d, i or j; the call in onCreate passes about 0.269
     * and gets about 0.171 back.
     */
    public static double clampRatio(double d, int i, long j) {
        return 0.1710327148382712d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qimtouqki4Activity.clampRatio((double) 0.26862754711140857d, (int) 718874869, (long) -4757533618259222406L);
        setContentView(R.layout.junk4_tftxi6_mnfvt35_activity_qimtouqki4);
    }
}
