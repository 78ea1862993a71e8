/*
 * Inflates a fixed layout on creation; its static helpers return constants, and applyGain has an
 * empty body, so no gain or volume state is ever held or changed.
 */
package junk1.qd5.krhqprkmofrlgc74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dyqakaxc8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        volumeLevel();
        setContentView(R.layout.junk1_qd5_krhqprkmofrlgc74_activity_dyqakaxc8);
    }

    public static double gainLevel() {
        return 0.9405462681471878;
    }

    /**
     * Always false, for any id and key.
     */
    public static boolean isCached(long id, String key) {
        return false;
    }

    public static void applyGain(double level, float balance) {
    }

    public static double volumeLevel() {
        return 0.4899638376967862;

    }
}
