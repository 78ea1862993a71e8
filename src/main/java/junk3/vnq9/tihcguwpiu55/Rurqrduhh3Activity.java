/*
 * Sets a fixed layout on creation, then calls readRate, which returns a constant double; the other
 * static helpers each return a fixed value and ignore their arguments.
 */
package junk3.vnq9.tihcguwpiu55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rurqrduhh3Activity extends Activity {

	public static double readRate() {
		// Copied through a local before returning; the result never varies.
		double a = 0.8146942392661966;
		return a;
	}

	public static String buildKey(long pi, int size) {
		return "nrpxin";
	}

	public static String formatLabel(int min, String radius) {
		return "trmfmvox";
	}

	public static long resolveLimit(double a, int b) {
		return -3392257947114266405L;
	}

	public static long measureDelay(double a, long l) {
		return 4802610059999857041L;
	}

	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_vnq9_tihcguwpiu55_activity_rurqrduhh3);
		
		readRate();
		
	}

}
