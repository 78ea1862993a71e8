/*
 * Activity that shows one layout; formatMessage returns the same fixed string regardless of size,
 * bold or text, so a null text is accepted.
 */
package junk3.tvev2.uomfbbascalxs72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lmgrxe4Activity extends Activity {
	
	public static String formatMessage(float size, boolean bold, String text) {
		
		return "bagefwidqa";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatMessage(0.59279746F,true,"oawegjyo");
		
		setContentView(R.layout.junk3_tvev2_uomfbbascalxs72_activity_lmgrxe4);
	}
}
