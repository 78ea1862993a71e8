/*
 * Activity that calls checkWindow and then sets its layout; checkWindow returns true for any key,
 * index, status and flag it is given.
 */
package junk4.lmlarx7.pmpmqpt33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tlgaar7Activity extends Activity {
	public static boolean checkWindow(long key, float index, int status, long flag) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkWindow(84049042581529348L, 0.91390276F, -1633463456, 1320056034288964263L);
		setContentView(R.layout.junk4_lmlarx7_pmpmqpt33_activity_tlgaar7);
	}
}
