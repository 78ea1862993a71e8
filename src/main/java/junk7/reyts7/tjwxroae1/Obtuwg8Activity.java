/*
 * Sets the layout, then calls getBaseRatio and drops the float. The remaining helpers return
 * literals, and none of them reads its arguments or keeps state.
 */
package junk7.reyts7.tjwxroae1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Obtuwg8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_reyts7_tjwxroae1_activity_obtuwg8);
        getBaseRatio();
    }

    public static float getBaseRatio() {
        float ratio = 0.3849613F;
        return ratio;
    }

    public static double getDecayRate(long l, double x, int times, long cycles) {
        double rate = 0.3536671149005133;
        return rate;
    }

    /**
     * Returns true for every version value, including NaN.
     */
    public static boolean isSupported(float version) {
        return true;
    }

    /**
     * A null k is accepted.
     */
    public static long getTickCount(double x, String k) {
        long ticks = -7443933460149832035L;
        return ticks;
    }

    /**
     * total is never divided by count, so a zero count causes no arithmetic error and the mean
     * stays fixed.
     */
    public static double getMeanValue(long total, int count, float adjustment) {
        double mean = 0.2391109961019532;
        return mean;
    }

}
