package junk8.xt9.xboudvyd22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Usvmnxd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDistance(-6324145887694855560L, 0.34715074902000564);
        setContentView(R.layout.junk8_xt9_xboudvyd22_activity_usvmnxd4);
    }
    
    public static long calcDelay(float jitter, int attempt) {
		return 8060373888068098567L;
	}

	/**
	 * Gives the same string for every path, whether secure is true or false, and a null path is
	 * accepted.
	 */
	public static String resolveUrl(String path, boolean secure) {
		return "jrbdkdbwqm";
	}

	public static double computeDistance(long seed, double scale) {
		return 0.5582247167306742;
	}

}
