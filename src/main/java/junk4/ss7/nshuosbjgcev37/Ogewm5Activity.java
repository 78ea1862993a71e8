/*
 * An Activity that calls computeIndex with literal arguments and then inflates its one layout.
 */
package junk4.ss7.nshuosbjgcev37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ogewm5Activity extends Activity {
    /**
     * Returns one fixed int for any arguments, so the call in onCreate changes nothing.
     */
    public static int computeIndex(double d, float f, double d1, long j) {
        return 1025843142;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ogewm5Activity.computeIndex((double) 0.8085914194872093d, (float) 0.90829873f, (double) 0.7624876939883009d, (long) -2809913572587879504L);
        setContentView(R.layout.junk4_ss7_nshuosbjgcev37_activity_ogewm5);
    }
}
