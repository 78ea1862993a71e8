/*
 * Activity whose onCreate runs one static helper before inflating its layout; the four helpers
 * share no state, and each returns the same constant whatever arguments it gets.
 */
package junk6.vo2.uihfvtixxwoyxt68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Coitjrk11Activity extends Activity {

    public static double blendValue(double first, double second) {
        double result = 0.8489940039817273;
        return result;
    }

    public static double scaleRatio(int numerator, int denominator, double factor) {
        double result = 0.4443913682517563;
        return result;
    }

    public static int computeIndex(boolean enabled, long start, long end) {
        int result = -1574396670;
        return result;
    }

    /**
     * Always yields the same long, so seed, salt and weight have no bearing on the result.
     */
    public static long mixSeed(long seed, int salt, float weight) {
        long result = 8740386577868610419L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; only setContentView below changes what the activity shows.
        mixSeed(992038901246679290L, 16858992, 0.7157812f);
        setContentView(R.layout.junk6_vo2_uihfvtixxwoyxt68_activity_coitjrk11);
    }
}
