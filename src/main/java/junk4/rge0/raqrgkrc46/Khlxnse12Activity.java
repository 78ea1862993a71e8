/*
 * Activity that only inflates its layout; the three static helpers return constants and none is
 * called within this class.
 */
package junk4.rge0.raqrgkrc46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Khlxnse12Activity extends Activity {

    public static int getMaxRetries() {
        return 669994816;
    }

    /**
     * Returns the same double for any token, null included, since the parameter is never read.
     */
    public static double parseScale(String token) {
        return 0.22332074279313152;
    }

    public static boolean isAllowed(String feature, boolean debug) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rge0_raqrgkrc46_activity_khlxnse12);
    }
}
