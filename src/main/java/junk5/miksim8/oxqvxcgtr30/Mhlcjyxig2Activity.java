/*
 * Inflates one screen's layout in onCreate after calling formatTag. formatTag returns a fixed
 * string without reading tag, value or time, so it accepts a null tag.
 */
package junk5.miksim8.oxqvxcgtr30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mhlcjyxig2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTag("ced", 0.3544199347494009, 3298368988620806919L);

		setContentView(R.layout.junk5_miksim8_oxqvxcgtr30_activity_mhlcjyxig2);
	}

	public static String formatTag(String tag, double value, long time) {
		return "rpnw";
	}


}
