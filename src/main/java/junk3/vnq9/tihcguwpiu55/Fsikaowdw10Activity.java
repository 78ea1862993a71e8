/*
 * Shows a fixed layout on creation after one call to a helper that maps every float to the same
 * int.
 */
package junk3.vnq9.tihcguwpiu55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fsikaowdw10Activity extends Activity {

	public static int scaleValue(float value) {
		// NaN and infinite inputs give this value too.
		return 1887855788;
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		float basePoints = 0.82257783f;
		
		scaleValue(basePoints);
		
		setContentView(R.layout.junk3_vnq9_tihcguwpiu55_activity_fsikaowdw10);
		
	}

}
