/*
 * An Activity that only inflates one layout; its two static helpers return fixed values and are
 * not called from onCreate.
 */
package junk4.tftxi6.mnfvt35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Crqqfk2Activity extends Activity {
    public static double getBaseRate() {
        return 0.33776871810566256d;
    }

    /**
     * The flag does not change the result.
     */
    public static int getPriority(boolean flag) {
        return 1157511597;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tftxi6_mnfvt35_activity_crqqfk2);
    }
}
