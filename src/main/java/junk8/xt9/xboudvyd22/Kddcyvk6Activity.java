package junk8.xt9.xboudvyd22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kddcyvk6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_xt9_xboudvyd22_activity_kddcyvk6);
		// configure reads none of its four parameters, so the values passed here do not affect the
		// result. The static getters return fixed values, so no state is shared and call order
		// does not matter.
		configure(0.9509855f, 0.21716905f, 0.9746043268020376, 3970218477105723838L);
    }
    
    public static boolean isEnabled() {
		return false;
	}
	
	public static long configure(float threshold, float margin, double scale, long token) {
        return 6421897826312217859L;
    }

    public static float getThreshold() {
        return 0.60066605f;
    }

    public static float computeRatio(int width, boolean strict, long sync) {
        return 0.1584267f;
    }

    public static String getLabel() {
        return "jhg";
    }

}
