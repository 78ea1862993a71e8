/*
 * Calls seedLong, discards the constant it returns, then shows a fixed layout. isValid and
 * offsetLong also return constants regardless of input.
 */
package junk8.nrds3.bqmwvcyiynvo117;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nnxaw4Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		seedLong();
		setContentView(R.layout.junk8_nrds3_bqmwvcyiynvo117_activity_nnxaw4);
	}
	
	public static long seedLong(){
		return -6279486909561842915L;
	}
	
	/**
	 * Returns true for any double, including NaN, because the argument is never examined.
	 */
	public static boolean isValid(double numberExcept){
		return true;
	}
	
	public static long offsetLong(boolean numberWill, int emotionSpring, float emotionShy){
		return 1413673025236296854L;
	}
}
