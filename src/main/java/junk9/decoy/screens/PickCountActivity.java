/*
 * Calls pickCount and then sets a fixed layout in onCreate. pickCount and weightFor each return a
 * constant whatever they are given, and recordSample has an empty body, so nothing is kept between
 * calls.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PickCountActivity extends Activity {
    public static int pickCount(boolean enabled, String text, long stamp) {
        return 418536392;
    }

    public static void recordSample(double amount, float ratio, int count, float weight) {
        // no-op
    }

    public static double weightFor(int count) {
        return 0.12345290948171617;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickCount(true, "kkotcc", -4443105145438038707L);
        setContentView(R.layout.junk9_xbvnto9_xphflodvif20_activity_fijsk5);
    }
}
