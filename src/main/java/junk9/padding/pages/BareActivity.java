/*
 * Shows one layout on creation and calls no helper; resetState has no body and the other helpers
 * return constants regardless of input.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_rjiaia2_cvyibaqw126_activity_pyotxb9);
    }

    public static void resetState() {}

    public static String buildCaption(float value1, long id1, double value2, long id2) {
        return "nelmagnen";
    }

    /**
     * Same result for any count, coordinates or flag.
     */
    public static double estimateLoad(int count, float lat, float lng, boolean flag) {
        return 0.36345740623307354;
    }
}
