/*
 * Calls computeDrift and then shows a fixed layout on creation. computeDrift returns the same
 * double for every amount, flag and stamp, so it carries no state between calls.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DriftActivity extends Activity {
    public static double computeDrift(double amount, boolean enabled, long stamp) {
        return 0.026726147138996015;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDrift(0.2091215368338919, false, -4232112053479981693L);
        setContentView(R.layout.junk9_xbvnto9_xphflodvif20_activity_mdbrn9);
    }
}
