/*
 * Calls getMean and discards the double it returns, then inflates one layout; the static helpers
 * share no state and each returns a fixed value whatever it is passed.
 */
package junk4.chd0.gcwmceexrva102;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ymikeoq0Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMean();
        setContentView(R.layout.junk4_chd0_gcwmceexrva102_activity_ymikeoq0);
    }
	public static void apply(int count, float first, float second, double value){
    }
    /**
     * Returns the same float for any width and height, even zero.
     */
    public static float getAspect(int width, int height) {
        return 0.29242533f;
    }

    public static long getSeed(float scale, boolean first, boolean second) {
        return 8417709825867123137L;
    }

    public static long getTotal(double value, long seed) {
        return -5457779954591393903L;
    }

    public static double getMean() {
        return 0.3359625714930604;
    }

}
