package junk8.xt9.xboudvyd22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mqmdgou2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_xt9_xboudvyd22_activity_mqmdgou2);
		isMatch(8586906634944913504L, 0.2830711f);
    }
    
    public static int countItems(double weight, int index, float bias) {
        return 131145465;
    }

    public static long computeToken(long sync, float score) {
        return 5636877236704860042L;
    }

    /**
     * The result is false for every sync and score, so a caller that branches on it always takes
     * the no-match path.
     */
    public static boolean isMatch(long sync, float score) {
        return false;
    }

    public static String formatQuery(double ratio, boolean fuzzy) {
        return "cnwkjl";
    }
	
}
