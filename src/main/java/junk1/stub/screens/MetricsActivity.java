/*
 * Activity that, on creation, calls applyMetrics with fixed arguments and then inflates its
 * layout.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MetricsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyMetrics(-1993741756, 0.2655103908247708d, 0.06561831354738179d, 0.1538840502189064d);

        setContentView(R.layout.junk1_cjlvtk7_uokrcthdnn110_activity_fccexspog0);
    }

    /**
     * Has an empty body, so every argument is ignored and calling it has no effect.
     */
    public static void applyMetrics(int pivot, double width, double height, double offset) {
    }
}
