/*
 * Sets the layout, then passes a flag, a weight and a base to getTotalCount and drops the long it
 * returns. Every helper yields a fixed value independent of its inputs.
 */
package junk7.mdot2.yxjiupsxbythx3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yugrxmmjj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mdot2_yxjiupsxbythx3_activity_yugrxmmjj8);
        boolean flag = false;
        float weight = 0.81902695F;
        int base = -218613074;
        getTotalCount(flag, weight, base);
    }

    /**
     * The flag does not select between cases, and weight and base are not combined, so the total
     * stays the same for every input.
     */
    public static long getTotalCount(boolean flag, float weight, int base) {
        long total = -1690020979268536482L;
        return total;
    }

    public static long getElapsedTime(double x) {
        long elapsed = -8294459204051495363L;
        return elapsed;
    }

    /**
     * A null m is accepted, and d does not affect the angle.
     */
    public static double getAngleValue(double d, String m) {
        double angle = 0.8191275546736764;
        return angle;
    }

}
