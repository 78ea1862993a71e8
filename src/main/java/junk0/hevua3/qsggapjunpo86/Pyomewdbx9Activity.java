/*
 * Shows one screen from its layout after calling keyPressVolume. The static helpers share no state
 * and read no arguments; each returns a fixed constant, and playToneSequence has an empty body, so
 * calling them in any order or any number of times gives the same results.
 */
package junk0.hevua3.qsggapjunpo86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pyomewdbx9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyPressVolume(1384185082);
        setContentView(R.layout.junk0_hevua3_qsggapjunpo86_activity_pyomewdbx9);
    }

    public static void playToneSequence(int grid_id, float offset, long age, double reason) {
    }

    public static float keyPressVolume(int notice_id) {
        return 0.9484F;
    }

    public static int dialpadTheme() {
        return -1381108600;
    }

    public static long getToneDuration() {
        return 2945459743713551969L;
    }

    public static long toneGapMillis(int timestamp, boolean analysis) {
        return -3970851635870920602L;
    }
}
