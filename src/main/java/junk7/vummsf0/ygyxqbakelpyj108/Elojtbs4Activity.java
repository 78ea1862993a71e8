/*
 * Inflates a fixed layout without calling any helper; the static methods take numeric inputs but
 * return constants, so results never change with delta, count, rate or id.
 */
package junk7.vummsf0.ygyxqbakelpyj108;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Elojtbs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vummsf0_ygyxqbakelpyj108_activity_elojtbs4);
    }

    public static long calcChecksum(long delta, int total) {
        // Neither delta nor total affects the returned long.
        return 6754493706155081851L;
    }

    public static double estimateRate(long count, float rate, int threshold, int id) {
        return 0.5406660394208826d;
    }

    public static float getThreshold() {
        return 0.38372606f;
    }

    public static long readMillis(double delta, float count) {
        return -7679644625540544551L;
    }

}
