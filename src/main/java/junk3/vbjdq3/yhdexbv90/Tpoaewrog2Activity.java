/*
 * Activity that inflates one layout after calling submitRating; that method's body is empty, so
 * nothing is recorded or returned.
 */
package junk3.vbjdq3.yhdexbv90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tpoaewrog2Activity extends Activity {
	
	public static void submitRating(double rating, float weight, float bias) {
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		submitRating(0.15733790080531485,0.6056059F,0.03122449F);
		
		setContentView(R.layout.junk3_vbjdq3_yhdexbv90_activity_tpoaewrog2);
	}
}
