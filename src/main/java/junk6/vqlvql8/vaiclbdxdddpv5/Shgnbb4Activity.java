/*
 * Activity that calls updateStatus, an empty method, before setting its layout; the other helpers
 * return constants.
 */
package junk6.vqlvql8.vaiclbdxdddpv5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Shgnbb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateStatus(false, -755892410);
        setContentView(R.layout.junk6_vqlvql8_vaiclbdxdddpv5_activity_shgnbb4);
    }

    /**
     * Returns 2036410959 for any input and enable value.
     */
    public static int countItems(String input, long enable) {
        return 2036410959;
    }

    /**
     * Always false, for any range or value.
     */
    public static boolean validateInput(int begin, int end, String value) {
        return false;
    }

    public static void updateStatus(boolean state, int phase) {

    }
}
