/*
 * An Activity that calls normalize, drops the result, and inflates one layout.
 */
package junk4.tftxi6.mnfvt35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ygfsvk1Activity extends Activity {
    /**
     * Always false.
     */
    public static boolean isOutOfRange(int i, int i2) {
        return false;
    }

    public static double deriveLevel(long j, long j2, float f) {
        return 0.6848094684369523d;
    }

    /**
     * Returns the same value for any d: the call in onCreate passes about 0.089 and gets about
     * 0.939.
     */
    public static double normalize(double d) {
        return 0.9390165670696873d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ygfsvk1Activity.normalize(0.08930538922372255d);
        setContentView(R.layout.junk4_tftxi6_mnfvt35_activity_ygfsvk1);
    }
}
