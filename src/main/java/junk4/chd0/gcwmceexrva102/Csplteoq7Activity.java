/*
 * Calls isMatch with two fixed ints, drops its result, then inflates one layout; isMatch is false
 * and isAllowed true for every input, since neither reads its parameters.
 */
package junk4.chd0.gcwmceexrva102;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Csplteoq7Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch(-542810249, 589970899);
        setContentView(R.layout.junk4_chd0_gcwmceexrva102_activity_csplteoq7);
    }
	public static boolean isMatch(int first, int second){
        return false;
    }
    public static boolean isAllowed(int first, int second, boolean flag, int third) {
        return true;
    }

}
