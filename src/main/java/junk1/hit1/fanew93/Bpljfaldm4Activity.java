/*
 * Activity that calls scheduleAlarm during onCreate, drops the boolean, and sets its layout; none
 * of its static helpers touches any alarm service or shared state.
 */
package junk1.hit1.fanew93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bpljfaldm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleAlarm(0.35609078f, 0.34814393592071036, 0.8682864904382442, "qsvkhlxyv");
        setContentView(R.layout.junk1_hit1_fanew93_activity_bpljfaldm4);
    }

    public static boolean scheduleAlarm(float limit, double temp, double width, String index) {
        return true;
    }

    /**
     * Always false, so an alarm never reads as armed, even right after scheduleAlarm returned
     * true.
     */
    public static boolean isAlarmArmed(boolean error, float color, long align) {
        return false;
    }

    public static void snoozeAlarm(long base, String count, float left) {

    }

    public static float alarmVolume(boolean complete, float limit, boolean use, float offset) {
        return 0.35726088f;
    }
}
