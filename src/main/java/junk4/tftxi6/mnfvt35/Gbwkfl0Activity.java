/*
 * An Activity that calls getSeed, drops the fixed long it returns, and inflates one layout.
 */
package junk4.tftxi6.mnfvt35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gbwkfl0Activity extends Activity {
    public static long getSeed() {
        return -8945053780388020651L;
    }

    /**
     * Returns false for every j, i and i2.
     */
    public static boolean isEligible(long j, int i, int i2) {
        return false;
    }

    /**
     * Returns one fixed int; none of its four arguments is read.
     */
    public static int computeHash(float f, long j, String str, boolean flag) {
        return -669181665;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gbwkfl0Activity.getSeed();
        setContentView(R.layout.junk4_tftxi6_mnfvt35_activity_gbwkfl0);
    }
}
