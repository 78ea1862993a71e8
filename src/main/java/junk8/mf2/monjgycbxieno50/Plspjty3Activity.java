/*
 * Inflates a fixed layout first and then calls resetTiming. The remaining helpers return fixed
 * strings, a fixed long or a fixed int, none computed from their arguments.
 */
package junk8.mf2.monjgycbxieno50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Plspjty3Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		setContentView(R.layout.junk8_mf2_monjgycbxieno50_activity_plspjty3);
		// Comes after setContentView, but resetTiming has no statements and returns nothing, so
		// the order of these two steps does not affect the resulting screen.
		resetTiming(0.0036551600993564026, false);
	}
	
	public static long stampLong(int pictureLesson, String quantityWide){
		return -5868463267486924313L;
	}
	
	public static void resetTiming(double amountKnow, boolean quantityTown){}
	
	public static String labelString(double quantityMaterial, boolean momentCollect, double quantityKiss, long segmentHelicopter){
		return "fcfclja";
	}
	
	public static int modeInt(boolean detailHand){
		return 1765311659;
	}
	
	public static String titleString(){
		return "lgccp";
	}
}
