/*
 * Activity that inflates one layout; its three static helpers each return a constant and read none
 * of their arguments.
 */
package junk4.rge0.raqrgkrc46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hjahy13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but it only returns a constant and has no side effects, so
        // its position here does not change what is shown.
        getTimestampSeed();
        setContentView(R.layout.junk4_rge0_raqrgkrc46_activity_hjahy13);
    }

    public static boolean checkState(int limit, double ratio, boolean reset, String label) {
        return false;
    }

    public static long getTimestampSeed() {
        return 6076956959670557781l;
    }

    public static float adjustLevel(float ratio, boolean invert) {
        return 0.0019234419f;
    }
}
