package junk8.xt9.xboudvyd22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Odwxgsadv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xt9_xboudvyd22_activity_odwxgsadv1);
    }
    
    public static String getCaption() {
		return "pclc";
	}

	public static String describeLevel(int level, double rate) {
        return "xomyqywa";
    }

    /**
     * Returns one constant for any text and factor, null text included.
     */
    public static double scoreText(String text, double factor) {
        return 0.7944801063347215;
    }

    public static void setFlags(boolean flag, boolean strict, boolean lock) {
		
	}
	
}
