/*
 * Displays a fixed layout after calling init, whose body is empty; describe and weigh return
 * constants for any arguments, and apply does nothing.
 */
package junk3.gruokj1.jnatrlxnbnt63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Goskj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no effect, so its order relative to setContentView does not matter.
        init();
        setContentView(R.layout.junk3_gruokj1_jnatrlxnbnt63_activity_goskj2);
    }

    public static String describe(boolean flag) {
    	return "ypvf";
    }

    public static double weigh(int first, long value) {
    	return 0.7092265680223228;
    }

    public static void init() {
    	
    }

    public static void apply(double value, boolean flag, float ratio, int count) {
    	
    }
}
