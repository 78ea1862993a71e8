/*
 * Calls hashFor, which returns the same int for any two doubles, then inflates the layout.
 * toggleFlags, recordEntry and flushQueue all have empty bodies, so they store, record and flush
 * nothing, and no helper shares state with another.
 */
package junk7.ydggv8.nfecsnfoboqme91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vlurpguvj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashFor(0.8454945225611336, 0.3653880318928543);
        setContentView(R.layout.junk7_ydggv8_nfecsnfoboqme91_activity_vlurpguvj0);
    }

    public static void toggleFlags(boolean input1, boolean input2) {
        // no-op
    }
    public static int hashFor(double input1, double input2) {
        return -1910279228;
    }
    public static void recordEntry(String input1, long input2, double input3) {
        // no-op
    }
    public static void flushQueue() {
        // no-op
    }
}
