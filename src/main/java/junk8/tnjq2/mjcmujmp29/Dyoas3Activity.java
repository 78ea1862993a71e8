/*
 * Inflates its layout, then calls applyBias; both helpers have empty bodies, so neither the bias
 * nor the flag changes anything.
 */
package junk8.tnjq2.mjcmujmp29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dyoas3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tnjq2_mjcmujmp29_activity_dyoas3);
        applyBias(0.77175343F);
    }
    public static void applyBias(float bias) {
    }
    public static void toggleFlag(boolean flag) {
    }
}
