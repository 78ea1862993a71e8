/*
 * Calls baseFloat and then inflates a fixed layout. Each helper returns a single hard-coded int,
 * long, float or double, independent of its arguments.
 */
package junk8.nrds3.bqmwvcyiynvo117;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Leyunjn6Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		// Passing true instead of false gives the same float, and the result is dropped, so this
		// line does not affect onCreate's outcome.
		baseFloat(false);
		setContentView(R.layout.junk8_nrds3_bqmwvcyiynvo117_activity_leyunjn6);
	}
	
	public static int pickInt(boolean eventWeight){
		return 1474001847;
	}
	
	public static long spanLong(int stateHome, long segmentLevel, int detailVictory, int detailWindow){
		return 4151405773315594575L;
	}
	
	public static float baseFloat(boolean detailHand){
		return 0.6176598F;
	}
	
	public static double gainDouble(int segmentWide, boolean quantityPure){
		return 0.7778806899418498;
	}
}
