/*
 * Shows one layout on creation after calling a helper that does nothing; the other helper returns
 * a fixed int, and no state is shared.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SettingsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applySettings(0.6401255640329034, "pkttg", "vuftlmdyjw", 0.43089702503570515);

        setContentView(R.layout.junk9_pytb5_rbwcdawc7_activity_cewbytkt7);
    }

    /**
     * Has an empty body, so the call in onCreate has no effect.
     */
    public static void applySettings(double x, String tag, String name, double value) {}

    public static int readCode() {
        return -1083674565;
    }
}
