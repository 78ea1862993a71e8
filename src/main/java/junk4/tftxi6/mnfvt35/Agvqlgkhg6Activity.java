/*
 * An Activity that calls calcOffset, drops the fixed double it returns, and inflates one layout.
 */
package junk4.tftxi6.mnfvt35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Agvqlgkhg6Activity extends Activity {
    /**
     * str, flag and f are ignored; the result never changes.
     */
    public static double calcOffset(String str, boolean flag, float f) {
        return 0.6849524833709466d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Agvqlgkhg6Activity.calcOffset("eiqjadxglu", false, (float) 0.6837819f);
        setContentView(R.layout.junk4_tftxi6_mnfvt35_activity_agvqlgkhg6);
    }
}
