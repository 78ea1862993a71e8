/*
 * Sets its layout and afterwards calls getAlpha, whose constant float is discarded, so the view is
 * left unchanged; getSummary returns one fixed string.
 */
package junk7.idjv8.rujhtyioiwskp6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xeqhkp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_idjv8_rujhtyioiwskp6_activity_xeqhkp0);
		getAlpha();
	}

	public static String getSummary() {
		return "ixkxeqgja";
	}

	public static float getAlpha() {
		return 0.14492673f;
	}
}
