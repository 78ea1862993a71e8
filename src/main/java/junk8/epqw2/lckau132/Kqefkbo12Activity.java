/*
 * Calls computeDelta before inflating its layout. Of the four static helpers, two return
 * constants, while reset and notifyUser have empty bodies.
 */
package junk8.epqw2.lckau132;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kqefkbo12Activity extends Activity {
    public static double computeAmount(double incomingInput, long arg1_input, float multiplier) {
        return 0.5922312646069041;
    }
    public static void reset() {}
    /**
     * Returns a fixed float; input may be null because it is never dereferenced.
     */
    public static float computeDelta(String input, long threshold, boolean arg0_input) {
        return 0.061654925f;
    }
    public static void notifyUser(double index, float phone_input, String incomingInput) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta("uqkpx", 2256077980121405286L, false);

        setContentView(R.layout.junk8_epqw2_lckau132_activity_kqefkbo12);
    }
}
