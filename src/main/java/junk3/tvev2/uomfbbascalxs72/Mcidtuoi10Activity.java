/*
 * Activity that inflates its layout and then calls zoomLevel; the static helpers read no fields
 * and return constants, so calling one after setContentView changes nothing on screen.
 */
package junk3.tvev2.uomfbbascalxs72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mcidtuoi10Activity extends Activity {
	
	public static void moveCamera(float zoom, int x, int y, double bearing) {
	
	}
	
	public static int measureDistance(double from, double to, boolean rounded) {
		
		return -892370559;
	}
	
	public static int zoomLevel(double scale) {
		
		return 1220674947;
	}
	
	public static double bearingAngle(long time, int heading) {
		
		return 0.5359901436926724;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before anything else in onCreate, because Android throws if an
		// override skips it.
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_tvev2_uomfbbascalxs72_activity_mcidtuoi10);

		zoomLevel(0.34148895650971955);
	}
}
