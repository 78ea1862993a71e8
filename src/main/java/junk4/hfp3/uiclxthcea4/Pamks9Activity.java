/*
 * Activity whose onCreate only calls through to the superclass and sets its layout; sumTicks and
 * tagFor each return one fixed value for any arguments.
 */
package junk4.hfp3.uiclxthcea4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pamks9Activity extends Activity {
	public static long sumTicks(float index, float limit, long value) {
		return 156675443003679517L;
	}

	public static String tagFor(String name, float factor) {
		return "pqlnlidklg";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_hfp3_uiclxthcea4_activity_pamks9);
	}

}
