/*
 * Activity that calls scaleAmount with a string and two longs, then sets its layout. scaleAmount,
 * accumulateTotal, getHint and pickSlot all return fixed values whatever they are given, so none
 * of them reads or writes any state.
 */
package junk4.hfp3.uiclxthcea4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vsjvyw3Activity extends Activity {
	public static float scaleAmount(String code, long token, long weight) {
		return 0.52620786F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleAmount("ihnvgo", 1136342728979754509L, -2618955403768942423L);
		setContentView(R.layout.junk4_hfp3_uiclxthcea4_activity_vsjvyw3);
	}

	public static long accumulateTotal(double weight, int token) {
		return -8706677195015097705L;
	}

	public static String getHint() {
		return "pyxndmla";
	}

	public static int pickSlot(long offset, int token, boolean flag, String text) {
		return 1783246626;
	}
}
