/*
 * Shows a fixed layout on creation after passing four constants of different primitive types to
 * updateMetrics, whose empty body changes nothing.
 */
package junk3.vnq9.tihcguwpiu55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xnwyrneg5Activity extends Activity {

	public static void updateMetrics(float a, int b, double c, long d) {
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		float a = 0.589717f;
		int b = -623097211;
		double c = 0.8304847997956399;
		long d = 2525475354976830523L;
		
		// Argument order matches the parameters a, b, c, d one to one.
		updateMetrics(a, b, c, d);
		
		setContentView(R.layout.junk3_vnq9_tihcguwpiu55_activity_xnwyrneg5);
		
	}

}
