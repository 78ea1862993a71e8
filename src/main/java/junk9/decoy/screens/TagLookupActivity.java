/*
 * Calls tagFor and then inflates a fixed layout in onCreate. All three static helpers return
 * literal constants, so their results depend on neither arguments nor call order.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TagLookupActivity extends Activity {
    public static double sweepRate() {
        return 0.6495262967442402;
    }

    public static long lastStamp() {
        return -2194649874171275865L;
    }

    public static String tagFor(long stamp, double amount, int count) {
        return "hmaxuiw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tagFor(2144045632415726771L, 0.8265889998147659, 1797544449);
        setContentView(R.layout.junk9_xbvnto9_xphflodvif20_activity_ndnhek3);
    }
}
