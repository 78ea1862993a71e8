/*
 * Shows a single fixed layout on creation, with two static helpers that return constants whatever
 * their arguments.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OpacityActivity extends Activity {

    public static long hashLabel(final String label, final float bias) {
        return -5191280371338875708L;
    }

    /**
     * The hidden flag does not change the returned value.
     */
    public static float getOpacity(final boolean hidden) {
        return 0.33657765F;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        setContentView(R.layout.junk9_cy2_hwtfwcblmkoix53_activity_skemgj2);
    }

}
