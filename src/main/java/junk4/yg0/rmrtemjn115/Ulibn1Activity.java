/*
 * An activity that calls getRatio and then inflates its layout; getRatio returns a constant and
 * resetLabel has an empty body.
 */
package junk4.yg0.rmrtemjn115;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ulibn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

getRatio();

		setContentView(R.layout.junk4_yg0_rmrtemjn115_activity_ulibn1);
	}

	/**
	 * Has no parameters and no state, so every call gives the identical ratio.
	 */
	public static double getRatio() {

        double ratio = 0.13941855160534034;

		return ratio;

	}

	public static void resetLabel(boolean visible, String text) {

	}


}
