/*
 * Activity that calls readHeading before setting its layout. Every static helper here ignores its
 * arguments: readHeading, formatEntry and computeCount return constants, and applyOptions has an
 * empty body, so none of them holds or changes state.
 */
package junk4.hfp3.uiclxthcea4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hfhdqftmy8Activity extends Activity {
	public static void applyOptions(String name, float offset, boolean active, String title) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readHeading();
		setContentView(R.layout.junk4_hfp3_uiclxthcea4_activity_hfhdqftmy8);
	}

	public static String readHeading() {
		return "fhyro";
	}

	public static String formatEntry(int code, long offset) {
		return "xltobogbt";
	}

	public static int computeCount(int index) {
		return 212897855;
	}

}
