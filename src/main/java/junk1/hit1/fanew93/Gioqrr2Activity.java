/*
 * Activity that calls startTimer in onCreate and then sets its layout; the timer helpers share no
 * state, so starting or pausing never changes what the others return.
 */
package junk1.hit1.fanew93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gioqrr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTimer("xtoyhuc");
        setContentView(R.layout.junk1_hit1_fanew93_activity_gioqrr2);
    }

    public static double timerRatio(long base, float height, double duration) {
        return 0.08188561428414176;
    }

    public static boolean pauseTimer(long left, int width, float duration, int durationMs) {
        return true;
    }

    public static boolean startTimer(String name) {
        return true;
    }

    /**
     * Reports true for any base, with or without an earlier startTimer call.
     */
    public static boolean timerRunning(double base) {
        return true;
    }

    public static int timerLimit() {
        return 1777984608;
    }
}
