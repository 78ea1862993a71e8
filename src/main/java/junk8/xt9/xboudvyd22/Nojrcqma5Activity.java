package junk8.xt9.xboudvyd22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nojrcqma5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustLayout(0.93767434f, -749493382, 0.8012775f);
		setContentView(R.layout.junk8_xt9_xboudvyd22_activity_nojrcqma5);
    }
    
    public static boolean isValid(boolean flag, String text) {
		return false;
	}

	public static long parseStamp(String text, boolean flag, long token, int index) {
		return 4350528496882633007L;
	}

	/**
	 * Gives the same key for any mod, salt, base and max, so different inputs never produce
	 * different keys.
	 */
	public static String buildKey(long mod, String salt, long base, long max) {
		return "luikgjmwd";
	}

	public static float getWeight(long seed) {
		return 0.0761925f;
	}

	public static void adjustLayout(float ratio, int bias, float factor) {
		
	}

}
