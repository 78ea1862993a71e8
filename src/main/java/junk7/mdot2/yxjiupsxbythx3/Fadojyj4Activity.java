/*
 * Builds four local values and hands them to computeRatio, then sets this activity's layout.
 * computeRatio ignores every argument, so the layout is the only visible result.
 */
package junk7.mdot2.yxjiupsxbythx3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fadojyj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double value = 0.4982738552829118;
        int flags = 1496098961;
        String tag = "daea";
        boolean enabled = true;
        computeRatio(value, flags, tag, enabled);
        setContentView(R.layout.junk7_mdot2_yxjiupsxbythx3_activity_fadojyj4);
    }

    /**
     * Returns the same ratio for any value, flags or tag, and a null tag is accepted because it is
     * never dereferenced.
     */
    public static double computeRatio(double value, int flags, String tag, boolean t) {
        double ratio = 0.780941320625902;
        return ratio;
    }

}
