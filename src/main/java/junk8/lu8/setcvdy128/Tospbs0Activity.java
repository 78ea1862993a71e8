/*
 * Shows one screen; onCreate inflates the layout first and then calls isInRange. isInRange returns
 * false even when low is below high, and recordSample has an empty body.
 */
package junk8.lu8.setcvdy128;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tospbs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lu8_setcvdy128_activity_tospbs0);
        isInRange(0.5466403068727884, 0.4097994760413606);
    }

    public static boolean isInRange(double low, double high) {
        return false;
    }

    public static void recordSample(double value) {

    }
}
