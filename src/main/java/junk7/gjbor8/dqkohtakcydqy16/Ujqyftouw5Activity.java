/*
 * During onCreate it passes fixed arguments to logEvent, which has an empty body and so records
 * nothing, then sets the layout; pickName returns one constant string.
 */
package junk7.gjbor8.dqkohtakcydqy16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ujqyftouw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent("hcg", true, 0.13288240391758266);
		setContentView(R.layout.junk7_gjbor8_dqkohtakcydqy16_activity_ujqyftouw5);
	}

	public static String pickName(boolean compact, int cAP) {
		return "iwwrcckafi";
	}

	public static void logEvent(String tag, boolean flag, double val) {

	}
}
