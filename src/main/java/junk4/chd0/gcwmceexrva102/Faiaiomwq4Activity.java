/*
 * Calls getLevel with fixed arguments and discards the int before inflating one layout; the static
 * helpers keep no state and return constants independent of their parameters.
 */
package junk4.chd0.gcwmceexrva102;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Faiaiomwq4Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel(0.11041680876488613, 196511417, 0.20741302f, 659012653);
        setContentView(R.layout.junk4_chd0_gcwmceexrva102_activity_faiaiomwq4);
    }
	/**
	 * Empty body, so the doubles and text, even null, have no effect.
	 */
	public static void update(double first, double second, String text){
    }
    public static int getLevel(double value, int first, float scale, int second) {
        return 438888958;
    }

    public static float getSpread(int count, boolean flag) {
        return 0.6671046f;
    }

    public static float getPeak(long seed, float scale) {
        return 0.8685403f;
    }

}
