/*
 * Calls getCaption, which returns the same string whether enabled is true or false, discards it,
 * then inflates the fixed layout.
 */
package junk6.vaps5.biukxlxrvuca120;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

@SuppressWarnings("unused")
public class Ysoobu1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCaption(true);
		setContentView(R.layout.junk6_vaps5_biukxlxrvuca120_activity_ysoobu1);
	}

	public static String getCaption(boolean enabled) {
		return "hws";
	}

}
