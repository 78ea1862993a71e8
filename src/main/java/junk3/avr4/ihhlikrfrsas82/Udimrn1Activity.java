/*
 * Shows its layout on creation; the static logging method has an empty body, so passing any
 * message, null included, has no effect.
 */
package junk3.avr4.ihhlikrfrsas82;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Udimrn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_avr4_ihhlikrfrsas82_activity_udimrn1);
    }

    public static void logMessage(String message){}
}
