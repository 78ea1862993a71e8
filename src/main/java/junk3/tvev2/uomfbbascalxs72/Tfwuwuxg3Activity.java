/*
 * Activity that sets its layout and then calls orderWeight; that method returns a constant, so the
 * large int arguments are never multiplied and no overflow is possible.
 */
package junk3.tvev2.uomfbbascalxs72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tfwuwuxg3Activity extends Activity {
	
	public static double orderWeight(int itemCount, int boxCount, float unitWeight) {
		
		return 0.8724620871599031;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_tvev2_uomfbbascalxs72_activity_tfwuwuxg3);
		
		orderWeight(1860295739,-439052300,0.4144798F);
	}
}
