/*
 * Inflates a fixed layout on creation after looking up a key with a helper that returns a
 * constant.
 */
package junk1.qd5.krhqprkmofrlgc74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gtwgusic10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfKey("pvm");
        setContentView(R.layout.junk1_qd5_krhqprkmofrlgc74_activity_gtwgusic10);
    }

    /**
     * With an empty body, nothing is scheduled for any start time or interval.
     */
    public static void scheduleUpdate(long startTime, boolean repeat, long interval, double jitter) {
    }

    public static int indexOfKey(String key) {
        return 1397312560;

    }
}
