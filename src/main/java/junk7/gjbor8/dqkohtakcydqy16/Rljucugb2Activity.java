/*
 * Calls calculateDelay and then sets its layout. calculateDelay and getTimestamp return fixed
 * longs that come from neither their inputs nor the clock, and applyOffset has an empty body, so
 * none of them holds or changes state.
 */
package junk7.gjbor8.dqkohtakcydqy16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rljucugb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateDelay(false, 0.8210767f, false);
		setContentView(R.layout.junk7_gjbor8_dqkohtakcydqy16_activity_rljucugb2);
	}

	public static void applyOffset(double val, boolean flag) {

	}

	public static long calculateDelay(boolean ismultiple, float from, boolean milisec) {
		return -778227365318369616L;
	}

	public static long getTimestamp() {
		return 535597345608285994L;
	}
}
