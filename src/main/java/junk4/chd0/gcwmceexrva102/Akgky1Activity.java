/*
 * Calls getAmount, ignoring its int, then inflates one layout; the three no-argument helpers each
 * return a single constant and keep no state, so repeated calls always agree.
 */
package junk4.chd0.gcwmceexrva102;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Akgky1Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAmount();
        setContentView(R.layout.junk4_chd0_gcwmceexrva102_activity_akgky1);
    }
	public static int getAmount(){
        return -828390302;
    }
    public static long getDuration() {
        return -9033239004589861297L;
    }

    public static double getAverage() {
        return 0.3224235649094225;
    }

}
