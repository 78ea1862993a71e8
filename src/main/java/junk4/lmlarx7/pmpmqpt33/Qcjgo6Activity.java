/*
 * Activity that calls shiftWindow and then sets its layout. shiftWindow, buildName, getRetryLimit
 * and countTokens return one constant each and ignore their arguments, so getRetryLimit yields the
 * same negative int on every call.
 */
package junk4.lmlarx7.pmpmqpt33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qcjgo6Activity extends Activity {
	public static String buildName(float key, boolean count, long label, String text) {
		return "equn";
	}

	public static int getRetryLimit() {
		return -1985656626;
	}

	public static long shiftWindow(long id, boolean string) {
		return -9010082874331150480L;
	}

	public static int countTokens(String count) {
		return -1448856558;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		shiftWindow(3311502639281913184L, false);
		setContentView(R.layout.junk4_lmlarx7_pmpmqpt33_activity_qcjgo6);
	}

}
