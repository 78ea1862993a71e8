/*
 * Shows a single layout when the screen is created, after calling a static check that always
 * returns false; the check's result is not kept.
 */
package junk3.avr4.ihhlikrfrsas82;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hkfsdopci0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("qlujscwmjm", "rabecn");
        setContentView(R.layout.junk3_avr4_ihhlikrfrsas82_activity_hkfsdopci0);
    }

    public static boolean isAllowed(String first,String second){
        return false;
    }
}
