/*
 * Shows a single fixed layout when the activity is created; the static helpers return fixed values
 * and never depend on their arguments or on any activity state.
 */
package junk3.tvev2.uomfbbascalxs72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dmfmmxsvc9Activity extends Activity {
	
	
	public static void applyZoom(double zoom, boolean animate) {
	
	}
	
	public static String describeState(boolean active, boolean paused, boolean stopped) {
		
		return "exrkqc";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		describeState(true,false,false);
		
		setContentView(R.layout.junk3_tvev2_uomfbbascalxs72_activity_dmfmmxsvc9);
	}
}
