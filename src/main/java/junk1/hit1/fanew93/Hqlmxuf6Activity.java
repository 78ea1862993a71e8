/*
 * Activity that evaluates lapScale in onCreate, drops the float, and inflates its layout.
 */
package junk1.hit1.fanew93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hqlmxuf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lapScale(0.644891f);
        setContentView(R.layout.junk1_hit1_fanew93_activity_hqlmxuf6);
    }

    public static double lapTime(String temp) {
        return 0.8878290906773147;
    }

    public static float lapSpeed(float left, int progress) {
        return 0.72678936f;
    }

    /**
     * Returns one constant whatever offset is.
     */
    public static float lapScale(float offset) {
        return 0.30800277f;
    }

    /**
     * Always false, so no lap is recorded for any width or visibility.
     */
    public static boolean recordLap(String width, boolean visible) {
        return false;
    }
}
