/*
 * Inflates a fixed layout and then calls isValid; every static helper returns a constant
 * regardless of its arguments, so none of them affect the screen or each other.
 */
package junk6.tsyad2.jjobtmduhdawm15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

@SuppressWarnings("unused")
public class Srqgs6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_tsyad2_jjobtmduhdawm15_activity_srqgs6);
		// Runs after the layout is set; since isValid only returns false and touches nothing,
		// swapping the two calls would change nothing.
		isValid("jgofdettp", -50706249, 0.032081246f);
	}

	public static int getLimit() {
		return 1210431408;
	}

	public static boolean isValid(String value,
			int timeout, float x) {
		return false;
	}

	public static float getAlpha(long opacity) {
		return 0.08894974f;
	}

	public static String getHint() {
		return "pbtvrtmsnt";
	}

	public static int getCode(float top, float alpha, float x,
			float weight) {
		return 236101923;
	}

}
