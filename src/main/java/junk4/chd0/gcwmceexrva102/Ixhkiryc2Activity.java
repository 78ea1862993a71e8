/*
 * Shows one layout after calling getSlot and throwing away its int; each static helper returns one
 * fixed value and never reads its arguments, so seeds, counts and strings make no difference.
 */
package junk4.chd0.gcwmceexrva102;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ixhkiryc2Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSlot("hhymeujntk", 0.08299525565532695);
        setContentView(R.layout.junk4_chd0_gcwmceexrva102_activity_ixhkiryc2);
    }
	public static float getPhase(double value, long first, long second, int count){
        return 0.9801725f;
    }
    /**
     * True for any input, null text included.
     */
    public static boolean isActive(long seed, double value, String text) {
        return true;
    }

    public static double getHeight(long seed, float first, float second, int count) {
        return 0.9090267923961857;
    }

    public static int getSlot(String text, double value) {
        return 1092057646;
    }

}
