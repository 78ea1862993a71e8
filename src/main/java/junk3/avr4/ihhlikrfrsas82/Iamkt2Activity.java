/*
 * Shows its layout on creation, then passes four constant arguments to a static method whose body
 * is empty, so the call changes no state.
 */
package junk3.avr4.ihhlikrfrsas82;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iamkt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_avr4_ihhlikrfrsas82_activity_iamkt2);
        configure(4055514530028753650L, false, 0.7920676969193173, 6901319994107546295L);
    }

    public static void configure(long id, boolean enabled, double scale, long offset){}
}
