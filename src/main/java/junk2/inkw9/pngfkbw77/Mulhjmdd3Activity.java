/*
 * Inflates a single layout as the activity's content after base setup. Its static helpers hold no
 * fields and return constants that never vary with their inputs.
 */
package junk2.inkw9.pngfkbw77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mulhjmdd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long return value is dropped, and getTimeout reads neither argument, so any time or
        // ratio gives the same result.
        getTimeout(4004437896709167141L, 0.6484741f);
        setContentView(R.layout.junk2_inkw9_pngfkbw77_activity_mulhjmdd3);
    }

    public static double getRadius() {
        return 0.8897244959610069d;
    }

    public static double getAlpha(boolean flag) {
        return 0.33391861824069813d;
    }

    public static String makeKey(double value, int count, String text, double factor) {
        return "wnflpby";
    }

    public static float getGain(boolean flag, float ratio) {
        return 0.12398589f;
    }

    public static long getTimeout(long time, float ratio) {
        return 5107790131241759104L;
    }
}
