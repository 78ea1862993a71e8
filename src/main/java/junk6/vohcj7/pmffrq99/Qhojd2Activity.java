/*
 * Activity that sets its layout in onCreate and afterwards calls accumulateStamp, whose value is
 * discarded.
 */
package junk6.vohcj7.pmffrq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qhojd2Activity extends Activity {

    /**
     * Start may exceed end, as in onCreate, without any effect on the returned long.
     */
    public static long accumulateStamp(int start, double ratio, int end, boolean enabled) {
        long result = 3410599830648362804L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vohcj7_pmffrq99_activity_qhojd2);
        accumulateStamp(1739570576, 0.7490430281085252, -1244210187, false);
    }
}
