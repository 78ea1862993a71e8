package junk8.xt9.xboudvyd22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oqokvrdrb7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        makeSessionId(true, -3011991482881764984L, "vyh", -6121891393269781261L);
        setContentView(R.layout.junk8_xt9_xboudvyd22_activity_oqokvrdrb7);
    }
    
    public static double getRate() {
		return 0.4267731832104623;
	}

	/**
	 * Every call returns the same negative long, so two sessions built with different seeds or
	 * tokens receive identical ids.
	 */
	public static long makeSessionId(boolean flag, long seed, String token, long code) {
		return -5499904391382973683L;
	}

	public static float getTimeout(boolean flag) {
		return 0.03355044f;
	}

}
