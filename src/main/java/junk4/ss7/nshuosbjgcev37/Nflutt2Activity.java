/*
 * An Activity that calls measureRatio with literal arguments, drops the result, and inflates one
 * layout.
 */
package junk4.ss7.nshuosbjgcev37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nflutt2Activity extends Activity {
    /**
     * Returns a fixed float for any input.
     */
    public static float measureRatio(double d, long j) {
        return 0.99081486f;
    }

    /**
     * Always returns true, even for a null or empty str.
     */
    public static boolean checkFlag(boolean flag, String str) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nflutt2Activity.measureRatio((double) 0.027406545417141492d, (long) -8812393882008294852L);
        setContentView(R.layout.junk4_ss7_nshuosbjgcev37_activity_nflutt2);
    }
}
