/*
 * Activity that calls isThresholdMet, then sets its layout.
 */
package junk6.xjps5.ybhctfi48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ixkhmvjh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isThresholdMet(0.3863051F);
        setContentView(R.layout.junk6_xjps5_ybhctfi48_activity_ixkhmvjh7);
    }

    /**
     * Returns true for every rate, so no threshold is compared.
     */
    public static boolean isThresholdMet(float rate) {
        return true;
    }
}
