/*
 * An activity that calls formatName with fixed arguments and then sets its layout. Its static
 * helpers return constant values and resetState has an empty body, so no call alters any state.
 */
package junk4.yg0.rmrtemjn115;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Baimxac4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		formatName(true, "jdxul", true);

		setContentView(R.layout.junk4_yg0_rmrtemjn115_activity_baimxac4);
	}

	public static long pickDelay(int attempt, float factor, boolean jitter) {

        long delay = -8708716938291645886L;

		return delay;

	}

	/**
	 * Neither flag nor name changes the returned literal, and a null name is accepted.
	 */
	public static String formatName(boolean upperCase, String name, boolean trim) {

        return "gxlq";

	}

	public static String getTag() {

        String tag = "kpuqaceiga";

		return tag;

	}

	public static int mixSeed(boolean flag, long seed, double weight, float scale) {

        int mixed = 1583734368;

		return mixed;

	}

	public static void resetState() {

	}


}
