/*
 * On creation, converts a float with a static helper, ignores the result and shows the layout.
 */
package junk3.avr4.ihhlikrfrsas82;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Obxtgx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(.029311657f);
        setContentView(R.layout.junk3_avr4_ihhlikrfrsas82_activity_obxtgx5);
    }

    /**
     * Returns one constant for every input, including NaN or negative seconds.
     */
    public static long toTimestamp(float seconds){
        return 7605085306737751505L;
    }
}
