/*
 * Shows one fixed layout when created; the static helpers ignore their arguments and return
 * constants, so calling them changes no state.
 */
package junk6.tsyad2.jjobtmduhdawm15;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

@SuppressWarnings("unused")
public class Eecsijn3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned label is discarded, so this call does not affect the layout set next.
		getLabel(1762177341);
		setContentView(R.layout.junk6_tsyad2_jjobtmduhdawm15_activity_eecsijn3);
	}

	public static boolean isReady() {
		return false;
	}

	public static float getScale(double offset) {
		return 0.34381068f;
	}

	public static String getLabel(int delay) {
		return "dacmtr";
	}

}
