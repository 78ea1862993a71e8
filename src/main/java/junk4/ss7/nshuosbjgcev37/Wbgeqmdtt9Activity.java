/*
 * An Activity that calls blendValues with literal arguments, discards the float it returns, and
 * inflates one layout.
 */
package junk4.ss7.nshuosbjgcev37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wbgeqmdtt9Activity extends Activity {
    /**
     * Returns true for every str and pair of bounds, including a null str or j greater than j2.
     */
    public static boolean isValidRange(String str, long j, long j2) {
        return true;
    }

    public static float blendValues(float f1, float f2, float f3, double d) {
        return 0.58302677f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wbgeqmdtt9Activity.blendValues((float) 0.73550254f, (float) 0.30744922f, (float) 0.04304248f, (double) 0.6809358608020639d);
        setContentView(R.layout.junk4_ss7_nshuosbjgcev37_activity_wbgeqmdtt9);
    }
}
