package junk9.bo6.fvahevj44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cejxv5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeLevel(0.020935655f, 0.8789685777434713, false);
        setContentView(R.layout.junk9_bo6_fvahevj44_activity_cejxv5);
    }
    
    public static int computeOffset(float lon, float lat, boolean flag) {
		return 824464342;
	}

	/**
	 * Returns one count whether start is before, after or equal to end.
	 */
	public static int countDays(long stamp, int start, int end) {
		return 1265813913;
	}

	public static int computeLevel(float ratio, double weight, boolean flag) {
		return 149539791;
	}

	public static long makeSeed(int count, float mod, long salt, boolean flag) {
		return -5952193183868406971L;
	}

}
