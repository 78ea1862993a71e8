package junk8.xt9.xboudvyd22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yflsjhufv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        estimateValue(2063476848945313768L, 0.17263407f, 0.8271963513351619);
        setContentView(R.layout.junk8_xt9_xboudvyd22_activity_yflsjhufv0);
    }
    
    public static float getFactor(int index) {
		return 0.48407465f;
	}

	public static String formatHint(boolean valid, boolean strict, String text) {
		return "yslgeodvc";
	}

	/**
	 * Neither string is touched, so a null lang or source is accepted. Any id and limit give the
	 * same long.
	 */
	public static long hashRecord(String lang, int id, int limit, String source) {
		return -1786048848241722495L;
	}

	public static String buildMessage(float temp, double weight) {
        return "htcdjtuqhp";
    }

    public static float estimateValue(long angle, float time, double humidity) {
		return 0.8826991f;
	}

}
