/*
 * Activity that shows one layout; its static helpers hold no state, and computeChecksum returns
 * the same long for any data, seed and mask, even null data, since data is never read.
 */
package junk3.tvev2.uomfbbascalxs72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gbskiqmrd5Activity extends Activity {
	
	public static long readTimestamp(float offset) {
		
		return -8563264719439831291L;
	}

	
	public static void applyPadding(float padding, int side) {
	
	}
	
	public static long computeChecksum(String data, long seed, long mask) {
		
		return 890092118057871662L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeChecksum("vgmno",-1481449817689265707L,-4295462526536681993L);
		
		setContentView(R.layout.junk3_tvev2_uomfbbascalxs72_activity_gbskiqmrd5);
	}
}
