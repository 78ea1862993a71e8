/*
 * On creation calls getDuration, drops its long result, and inflates one layout; getDuration
 * ignores the duration passed in, and the other helpers likewise return constants with no shared
 * state.
 */
package junk4.chd0.gcwmceexrva102;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ajihsy8Activity extends Activity {


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration(4298429090689015745L);
        setContentView(R.layout.junk4_chd0_gcwmceexrva102_activity_ajihsy8);
    }
	public static int getCode(boolean first, boolean second){
        return -294134527;
    }
    public static long getDuration(long duration) {
        return -7238082474005850354L;
    }

    public static double getWeight() {
        return 0.8889904932849556;
    }

}
