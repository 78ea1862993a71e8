/*
 * Calls heightFloat, drops its result and then shows a fixed layout. The width, height, depth and
 * tick helpers each return a single constant and read none of their parameters.
 */
package junk8.mf2.monjgycbxieno50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rftusilw7Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		// Any double, flag or float yields the same float here, so changing these literals cannot
		// alter the layout that follows.
		heightFloat(0.7251018891155463, false, 0.22850716F);
		setContentView(R.layout.junk8_mf2_monjgycbxieno50_activity_rftusilw7);
	}
	
	public static double widthDouble(float segmentBoat, float detailFamily, double segmentTailor){
		return 0.7245354745825974;
	}
	
	public static float heightFloat(double detailYellow, boolean detailBalance, float eventThreat){
		return 0.7835356F;
	}
	
	public static float depthFloat(){
		return 0.16417938F;
	}
	
	public static long tickLong(double quantitySmile){
		return -6330946519688215667L;
	}
}
