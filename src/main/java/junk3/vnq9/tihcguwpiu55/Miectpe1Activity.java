/*
 * Shows a fixed layout on creation after passing four constants to applyOffsets, whose body is
 * empty, so nothing changes before the layout loads.
 */
package junk3.vnq9.tihcguwpiu55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Miectpe1Activity extends Activity {

	/**
	 * Has no effect for any input; the float parameter upper receives the local named end.
	 */
	public static void applyOffsets(double lower, float upper, int steps, int offset) {
	}

	public static int countItems(String term, int bound) {
		return 212797280;
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		double start = 0.64051994608832;
		float end = 0.49939835f;
		int stepValue = 805444606;
		int offset = -2035851068;
		
		applyOffsets(start, end, stepValue, offset);
		
		setContentView(R.layout.junk3_vnq9_tihcguwpiu55_activity_miectpe1);
		
	}

}
