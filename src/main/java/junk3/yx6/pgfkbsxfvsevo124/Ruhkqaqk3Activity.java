/*
 * Calls getStamp and ignores the long it returns before inflating one layout; the static helpers
 * share nothing and each returns one constant for any inputs, null strings included.
 */
package junk3.yx6.pgfkbsxfvsevo124;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ruhkqaqk3Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp("dqnd", false);
        setContentView(R.layout.junk3_yx6_pgfkbsxfvsevo124_activity_ruhkqaqk3);
    }
	public static float getFactor(float factor){
        return 0.5806989f;
    }
    public static long getStamp(String text, boolean flag) {
        return -8951448443938435190L;
    }

    public static boolean isMatching(double first, double second, float scale, double third) {
        return false;
    }

}
