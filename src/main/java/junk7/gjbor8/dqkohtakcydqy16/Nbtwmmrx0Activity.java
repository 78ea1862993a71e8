/*
 * On creation calls getScore, drops the constant it returns and sets the layout; formatText
 * likewise returns one fixed string whatever flag or numbers it gets.
 */
package junk7.gjbor8.dqkohtakcydqy16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nbtwmmrx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScore();
		setContentView(R.layout.junk7_gjbor8_dqkohtakcydqy16_activity_nbtwmmrx0);
	}

	public static float getScore() {
		return 0.5055711f;
	}

	public static String formatText(boolean sku, double slot, long value) {
		return "egutml";
	}
}
