/*
 * Shows a fixed layout on creation; the static adjust method has an empty body and is not called.
 */
package junk3.hjmbwf0.oihhpi79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Icbauu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hjmbwf0_oihhpi79_activity_icbauu0);
    }

    public static void adjust(float value, float number) {
    	
    }
}
