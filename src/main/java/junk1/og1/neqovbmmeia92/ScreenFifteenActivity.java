/*
 * Creates a screen that calls a single static step helper with literal values before setting its
 * layout.
 */
package junk1.og1.neqovbmmeia92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenFifteenActivity extends Activity {

public static void runStep(long seed, double amount, boolean enabled, double weight)
{
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first so the base Activity finishes its creation work before the layout is set.
        super.onCreate(savedInstanceState);
        runStep(-4631115556858544723L, 0.19529631864538366, true, 0.6882506324464628);
        setContentView(R.layout.junk1_og1_neqovbmmeia92_activity_pmqde5);
    }
}
