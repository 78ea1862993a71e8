/*
 * Sets the layout first, then passes a double, an int and two longs to applySettings.
 * applySettings returns at once, so neither the arguments nor the call order affects what is
 * shown.
 */
package junk7.mdot2.yxjiupsxbythx3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jqhod1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mdot2_yxjiupsxbythx3_activity_jqhod1);
        double value = 0.5035976340030218;
        int index = -9375266;
        long start = 2566504023728369560L;
        long end = -7499376574603318284L;
        applySettings(value, index, start, end);
    }

    /**
     * start and end are never compared. For example, start 2566504023728369560 and end
     * -7499376574603318284 are accepted even though start is larger.
     */
    public static void applySettings(double value, int index, long start, long end) {
        return;
    }

}
