/*
 * Shows a fixed layout after calling estimate, whose constant result is discarded. isEnabled and
 * level return fixed values regardless of input, and flush has an empty body, so none of these
 * keep state.
 */
package junk3.hjmbwf0.oihhpi79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kbeqvgi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimate(0.0010963082F, true, -3544230526552213462L, 1187908847);
        setContentView(R.layout.junk3_hjmbwf0_oihhpi79_activity_kbeqvgi1);
    }

    public static boolean isEnabled(long timeout) {

    	return true;
    }

    public static double estimate(float ratio, boolean weight, long x, int limit) {

    	return 0.8879135948264627;
    }

    public static void flush() {

    }

    public static int level(boolean key) {
    	return 214260182;
    }
}
