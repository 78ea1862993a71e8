/*
 * Activity that calls isReady and then sets its layout. isReady returns true for any element, and
 * resolveIndex, buildKey and getWeight each return one constant, so calling them in any order
 * gives the same results.
 */
package junk4.hfp3.uiclxthcea4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ixxwore0Activity extends Activity {
	public static void refreshView() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isReady(209492320);
		setContentView(R.layout.junk4_hfp3_uiclxthcea4_activity_ixxwore0);
	}

	public static int resolveIndex(String name, int code, float offset, long count) {
		return 1586825874;
	}

	public static boolean isReady(int element) {
		return true;
	}

	public static String buildKey(int code, float scale) {
		return "xck";
	}

	public static float getWeight() {
		return 0.32863104F;
	}

}
