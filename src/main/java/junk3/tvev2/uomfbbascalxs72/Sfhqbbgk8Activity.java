/*
 * Activity that shows one layout after calling cartTotal, which returns a fixed long whatever
 * quantity, discount flag or price is given.
 */
package junk3.tvev2.uomfbbascalxs72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sfhqbbgk8Activity extends Activity {
	
	public static long cartTotal(int quantity, boolean discounted, float price) {
		
		return -8330252833218277865L;
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		cartTotal(-702263546,false,0.9798728F);
		
		setContentView(R.layout.junk3_tvev2_uomfbbascalxs72_activity_sfhqbbgk8);
	}
}
