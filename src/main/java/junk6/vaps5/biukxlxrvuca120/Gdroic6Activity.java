/*
 * Calls getIndex, which always returns the same int, discards the result, and then inflates the
 * activity's fixed layout.
 */
package junk6.vaps5.biukxlxrvuca120;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

@SuppressWarnings("unused")
public class Gdroic6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIndex();
		setContentView(R.layout.junk6_vaps5_biukxlxrvuca120_activity_gdroic6);
	}

	public static int getIndex() {
		return -1066762614;
	}

}
