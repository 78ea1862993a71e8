/*
 * Displays a fixed layout when created; validate is called first and returns true whatever its
 * code, value or timestamp, and onCreate ignores that result.
 */
package junk3.gruokj1.jnatrlxnbnt63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gkwlfao0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validate(1010593712, 0.0484079019878928, -5984413323428878130L);
        setContentView(R.layout.junk3_gruokj1_jnatrlxnbnt63_activity_gkwlfao0);
    }

    public static boolean validate(int code, double value, long timestamp) {
    	return true;
    }
}
