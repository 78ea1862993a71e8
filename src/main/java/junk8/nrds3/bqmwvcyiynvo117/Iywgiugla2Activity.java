/*
 * Inflates a fixed layout in onCreate and then calls resetState. Apart from readScale, which
 * returns one constant for any string, the helpers return nothing.
 */
package junk8.nrds3.bqmwvcyiynvo117;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iywgiugla2Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		setContentView(R.layout.junk8_nrds3_bqmwvcyiynvo117_activity_iywgiugla2);
		// resetState returns nothing and touches no field, so calling it after setContentView
		// leaves the inflated layout as it is.
		resetState();
	}
	
	public static void prepareData(){}
	
	public static void updateTiming(long quantityPure, float quantityCapital){}
	
	public static void resetState(){}
	
	public static float readScale(String numberBehalf){
		return 0.7996128F;
	}
}
