/*
 * An Activity that inflates one layout and then calls resolveId, dropping the fixed long it
 * returns.
 */
package junk4.ss7.nshuosbjgcev37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tfqaq7Activity extends Activity {
    public static long resolveId(long j, String str, int i) {
        return 5150697174744676908L;
    }

    public static double estimateRate(float f, boolean flag, double d, long j) {
        return 0.8786585473833726d;
    }

    /**
     * Empty body; its arguments have no effect.
     */
    public static void publishEvent(float f, boolean flag, double d) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ss7_nshuosbjgcev37_activity_tfqaq7);
        // Called after setContentView; the literal arguments do not affect the result.
        Tfqaq7Activity.resolveId((long) 6333038762516462765L, "xxti", (int) 1695849812);
    }
}
