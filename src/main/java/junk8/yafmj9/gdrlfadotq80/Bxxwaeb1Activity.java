package junk8.yafmj9.gdrlfadotq80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bxxwaeb1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        scaleValue(0.27522385f, 0.9636819618961049, 252011741, 0.51986337f);
        setContentView(R.layout.junk8_yafmj9_gdrlfadotq80_activity_bxxwaeb1);
    }
    
    public static double getBaseRate() {
		return 0.6849516352181894;
	}

	public static double scaleValue(float base, double angle, int scale, float ratio) {
		return 0.7890449833961549;
	}

	/**
	 * Returns the same negative int for every hash and for every max, including zero.
	 */
	public static int pickIndex(long hash, int max) {
		return -435722740;
	}

}
