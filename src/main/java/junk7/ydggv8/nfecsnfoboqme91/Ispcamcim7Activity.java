/*
 * Calls windowFor, which returns a fixed int whatever doubles and string it is given, then
 * inflates the layout. isAllowed always returns false for every input, and logEvent has an empty
 * body, so it records nothing.
 */
package junk7.ydggv8.nfecsnfoboqme91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ispcamcim7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        windowFor(0.14282657350540373, 0.982443076905766, "snasxa");
        setContentView(R.layout.junk7_ydggv8_nfecsnfoboqme91_activity_ispcamcim7);
    }

    public static void logEvent(float input1, long input2, String input3) {
        // no-op
    }
    public static int windowFor(double input1, double input2, String input3) {
        return -1157025942;
    }
    public static boolean isAllowed(long input1, boolean input2, long input3, double input4) {
        return false;
    }
}
