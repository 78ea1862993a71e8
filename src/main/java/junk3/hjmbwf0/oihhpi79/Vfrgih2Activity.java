/*
 * Shows a fixed layout after calling offset, which ignores all four arguments and returns the same
 * float each time; onCreate discards it.
 */
package junk3.hjmbwf0.oihhpi79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vfrgih2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offset(false, 0.0731222F, 0.4782054314709804, 0.9936049F);
        setContentView(R.layout.junk3_hjmbwf0_oihhpi79_activity_vfrgih2);
    }

    public static float offset(boolean result, float value, double key, float score) {
    	
    	return 0.14828289F;
    }
}
