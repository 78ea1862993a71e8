/*
 * Inflates one screen's layout in onCreate and then calls baseWeight. baseWeight returns a fixed
 * float and changes no state, so the order of the two calls has no effect.
 */
package junk5.nrsr2.sjfwvlc65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Esode7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_nrsr2_sjfwvlc65_activity_esode7);

		baseWeight();
	}

	public static float baseWeight() {
		return 0.11751562F;
	}


}
