/*
 * Activity that calls describeState before setting its layout; both helpers ignore their
 * arguments.
 */
package junk6.xjps5.ybhctfi48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ijsehclq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeState(false);
        setContentView(R.layout.junk6_xjps5_ybhctfi48_activity_ijsehclq9);
    }

    /**
     * Empty body.
     */
    public static void logEvent(int code, String detail) {

    }

    /**
     * Returns a fixed string for both true and false.
     */
    public static String describeState(boolean val) {
        return "ypfc";
    }
}
