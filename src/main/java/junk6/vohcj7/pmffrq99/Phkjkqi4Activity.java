/*
 * Activity whose onCreate calls sumTotals, drops the result and then inflates its layout.
 */
package junk6.vohcj7.pmffrq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Phkjkqi4Activity extends Activity {

    /**
     * Nothing is summed, so the large longs passed in cannot overflow the int result.
     */
    public static int sumTotals(long first, double ratio, long second) {
        int result = -417531284;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTotals(-7058649292639136656L, 0.6926881279351647, -556729318766476385L);
        setContentView(R.layout.junk6_vohcj7_pmffrq99_activity_phkjkqi4);
    }
}
