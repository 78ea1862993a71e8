/*
 * Displays one fixed layout and offers a static method whose result never depends on its
 * arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WeightActivity extends Activity {

    public static double computeWeight(final boolean flag, final long count) {
        return 0.28104667119444937;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        setContentView(R.layout.junk9_cy2_hwtfwcblmkoix53_activity_qoxslc1);
        // Called after the layout is set; its returned double is dropped.
        computeWeight(false, -1658935790675988299L);
    }

}
