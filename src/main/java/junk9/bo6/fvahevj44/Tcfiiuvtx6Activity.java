package junk9.bo6.fvahevj44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tcfiiuvtx6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAverage(1231568169, 87051589);
        setContentView(R.layout.junk9_bo6_fvahevj44_activity_tcfiiuvtx6);
    }
    
    public static double getTrend(long stamp, boolean reset, float step, long seed) {
		return 0.377639197431889;
	}

	/**
	 * Gives one string for every offset, negative or zero included.
	 */
	public static String formatDate(int offset) {
		return "oeise";
	}

	public static float getAverage(int seed, int delta) {
		return 0.15885264f;
	}

}
