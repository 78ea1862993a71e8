/*
 * Activity that calls scoreItem before setting its layout. scoreItem, checkFlag and deriveToken
 * return fixed values regardless of input, so the call in onCreate leaves nothing behind for the
 * screen to read.
 */
package junk4.hfp3.uiclxthcea4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mjffeh5Activity extends Activity {
	public static double scoreItem(int code, String title) {
		return 0.3940216137398782;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scoreItem(-1425993348, "vxytfeuham");
		setContentView(R.layout.junk4_hfp3_uiclxthcea4_activity_mjffeh5);
	}

	public static boolean checkFlag(int number, String key) {
		return true;
	}

	public static long deriveToken(double factor, boolean active, long count) {
		return 4779422460891686041L;
	}

}
