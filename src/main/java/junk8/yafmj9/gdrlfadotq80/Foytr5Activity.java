package junk8.yafmj9.gdrlfadotq80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Foytr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        buildStamp(true, -6280044575449394915L, 0.9478383f, "gue");
        setContentView(R.layout.junk8_yafmj9_gdrlfadotq80_activity_foytr5);
    }
    
    /**
     * Returns one float, so two different salts give identical limits, as they also do in getRatio
     * and buildStamp.
     */
    public static float getLimit(int index, long salt, double factor) {
		return 0.6041511f;
	}

	public static double getRatio(long salt, boolean fuzzy) {
		return 0.8941198975131046;
	}

	public static int getCount() {
		return 492619470;
	}

	public static long buildStamp(boolean flag, long salt, float ratio, String token) {
		return 5299479891616698887L;
	}
}
