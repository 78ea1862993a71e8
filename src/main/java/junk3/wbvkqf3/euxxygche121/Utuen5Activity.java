/*
 * Shows a fixed layout on creation after passing three constants to syncState, whose empty body
 * changes no state.
 */
package junk3.wbvkqf3.euxxygche121;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Utuen5Activity extends Activity {

	public static void syncState(int s, float q, long m) {
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		int s = -480510927;
		float q = 0.5158792f;
		long m = 2955188484517105619L;
		
		// Arguments s, q and m map to the same-named parameters.
		syncState(s, q, m);
		
		setContentView(R.layout.junk3_wbvkqf3_euxxygche121_activity_utuen5);
		
	}

}
