/*
 * Calls scaleFactor with a fixed input, action string and flag, throws away its float, then sets
 * the layout. getThreshold, getSeed and toText also return constants, so getSeed gives the same
 * long on every call.
 */
package junk7.idjv8.rujhtyioiwskp6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tnqdxh7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(0.8613245f, "efcbqcvuyv", false);
		setContentView(R.layout.junk7_idjv8_rujhtyioiwskp6_activity_tnqdxh7);
	}

	public static float getThreshold() {
		return 0.08530378f;
	}

	public static float scaleFactor(float input, String action, boolean flag) {
		return 0.2540087f;
	}

	public static long getSeed() {
		return 4324437992952292427L;
	}

	public static String toText(long v2) {
		return "jftoimdqip";
	}
}
