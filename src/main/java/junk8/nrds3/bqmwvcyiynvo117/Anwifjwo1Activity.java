/*
 * Calls nameString, discards the fixed string it returns, then inflates a fixed layout. hintString
 * and blendFloat likewise return constants and share no state with onCreate.
 */
package junk8.nrds3.bqmwvcyiynvo117;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Anwifjwo1Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		nameString();
		setContentView(R.layout.junk8_nrds3_bqmwvcyiynvo117_activity_anwifjwo1);
	}
	
	public static float blendFloat(long segmentTailor, long quantityStick, double pictureLove){
		return 0.6991713F;
	}
	
	public static String hintString(){
		return "ygasbrsvf";
	}
	
	public static String nameString(){
		return "bxodygemx";
	}
}
