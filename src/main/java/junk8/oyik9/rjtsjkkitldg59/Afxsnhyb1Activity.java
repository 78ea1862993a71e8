/*
 * Displays a fixed layout on creation. The static helpers return constants without reading their
 * parameters, so isAllowed is always true and isMatch is always false whatever values are
 * compared.
 */
package junk8.oyik9.rjtsjkkitldg59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Afxsnhyb1Activity extends Activity {

	
		public static int computeIdentifier() {
		return -1148411637;
	}

	public static boolean isAllowed(double ratio, float scale) {
		return true;
	}

	public static boolean isMatch(int a, int b, int c, String label) {
		return false;
	}

	/**
	 * Returns one long for any retries, delay or steps, and zero or negative values are not
	 * checked.
	 */
	public static long computeTimeout(int retries, long delay, int steps) {
		return -8771677418436124217L;
	}

	public static double computeDistance(long x, long y, double scale, long offset) {
		return 0.24934290637168177d;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored, and the call runs before the layout is set.
        isAllowed(0.7008254501006342d, 0.60029954f);
        setContentView(R.layout.junk8_oyik9_rjtsjkkitldg59_activity_afxsnhyb1);
    }
}
