/*
 * Inflates one layout and afterwards calls adjust, whose body is empty; the other static helpers
 * keep no state and each returns a constant regardless of its arguments.
 */
package junk4.chd0.gcwmceexrva102;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wgwjemssc6Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_chd0_gcwmceexrva102_activity_wgwjemssc6);
        // Runs after setContentView, but since adjust does nothing the order has no effect on the
        // shown screen.
        adjust(0.7090293276984377, 0.24961472f);
    }
	public static void adjust(double value, float scale){
    }
    public static float getOffset(long seed, int count) {
        return 0.82761663f;
    }

    public static long getStart(double value, int count, float scale) {
        return 2103081212504337224L;
    }

    public static String getSuffix(double value, String text, float scale) {
        return "glhvbgsl";
    }

    public static int getRank(float scale, String text) {
        return -168799284;
    }

}
