/*
 * Activity that inflates one layout on creation; its static token helper returns a fixed string
 * whatever seed and salt are passed.
 */
package junk3.tvev2.uomfbbascalxs72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fqpasguhp12Activity extends Activity {
	
	public static String buildToken(double seed, float salt) {
		
		return "ihowuif";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildToken(0.5755468383685872,0.4712984F);
		
		setContentView(R.layout.junk3_tvev2_uomfbbascalxs72_activity_fqpasguhp12);
	}
}
