/*
 * Shows a fixed layout on creation after calling a helper whose result never depends on its
 * inputs.
 */
package junk3.vnq9.tihcguwpiu55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bwfykotf4Activity extends Activity {

	public static boolean warmUp(double n, int attempts) {
		// Always false, whatever n and attempts are.
		return false;
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		double alpha = 0.6864807745761318;
		int size = 726576446;
		
		warmUp(alpha, size);
		
		setContentView(R.layout.junk3_vnq9_tihcguwpiu55_activity_bwfykotf4);
		
	}

}
