/*
 * Activity that inflates its layout first and then calls messageFor, whose string result is
 * dropped; every static helper returns a constant.
 */
package junk4.eumhv7.twwavc31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Grmknm4Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(R.layout.junk4_eumhv7_twwavc31_activity_grmknm4);
		messageFor(1335925622);
	}
	public static float scaleValue(double value){
		return 0.5708198f;
	}

	public static int scoreFor(long time, float factor, double value){
		return -501959100;
	}

	public static String formatLabel(float value){
		return "irbqm";
	}

	/**
	 * The code argument is never read, so any int yields the same string.
	 */
	public static String messageFor(int code){
		return "utbvmj";
	}
}
