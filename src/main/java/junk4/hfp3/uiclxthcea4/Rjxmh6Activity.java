/*
 * Activity that calls blendLevel before setting its layout. blendLevel, weighValue, hashStamp and
 * mixCount hold no state and return one constant each, so moving the call before or after
 * setContentView does not change what is shown.
 */
package junk4.hfp3.uiclxthcea4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rjxmh6Activity extends Activity {
	public static double weighValue(int number, boolean string) {
		return 0.06261904864302592;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		blendLevel(0.9055839277300259, true, 0.6991694767881784);
		setContentView(R.layout.junk4_hfp3_uiclxthcea4_activity_rjxmh6);
	}

	public static double blendLevel(double offset, boolean title, double number) {
		return 0.41718987874501545;
	}

	public static long hashStamp(double factor, float key) {
		return -507296788563564705L;
	}

	public static int mixCount(int flag, long count, double weight, float title) {
		return 402520701;
	}

}
