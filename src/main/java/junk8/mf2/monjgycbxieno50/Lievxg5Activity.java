/*
 * Inflates a fixed layout in onCreate. The three static helpers each return one hard-coded value
 * whatever they are passed, and no field or state links them.
 */
package junk8.mf2.monjgycbxieno50;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lievxg5Activity extends Activity {
	@Override
	public void onCreate(Bundle extras) {
		super.onCreate(extras);
		setContentView(R.layout.junk8_mf2_monjgycbxieno50_activity_lievxg5);
		// Runs after setContentView with its result dropped; since weightFloat returns the same
		// constant for any double, placing it before the layout would give an identical screen.
		weightFloat(0.8579612816587431);
	}
	
	public static double scaleDouble(){
		return 0.9630377348208177;
	}
	
	public static long offsetLong(boolean detailMany, float sceneHistory, int emotionSpring){
		return -9086168111536170095L;
	}
	
	public static float weightFloat(double numberStep){
		return 0.8631121F;
	}
}
