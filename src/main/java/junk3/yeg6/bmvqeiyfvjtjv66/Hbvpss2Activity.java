/*
 * Creates a screen that inflates one layout after calling a static check whose result is dropped;
 * every helper ignores its arguments and returns a constant, and no fields are shared.
 */
package junk3.yeg6.bmvqeiyfvjtjv66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hbvpss2Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and isValid touches no state, so moving or removing this call
        // leaves the screen unchanged.
        isValid(0.57630754f, -4987091980339940822L, 0.6604009768948489);
        setContentView(R.layout.junk3_yeg6_bmvqeiyfvjtjv66_activity_hbvpss2);
    }
	public static float getWeight(double value, long seed, int count){
        return 0.39233893f;
    }
    public static String getTag(boolean flag) {
        return "yonn";
    }

    public static double computeOffset(String first, String second, float scale, String third) {
        return 0.9213051406278188;
    }

    public static boolean isValid(float scale, long seed, double value) {
        return true;
    }

    public static boolean isActive(long seed, float scale) {
        return false;
    }

}
