/*
 * An Activity that sets its layout and then calls isThresholdMet, whose answer is discarded.
 */
package junk0.kp9.onecs104;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mmyqd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kp9_onecs104_activity_mmyqd5);
        isThresholdMet(0.7785621433668259);
    }

    public static int defaultCount() {
        return -618804743;
    }

    /**
     * Answers false for every ratio, so no threshold is ever reported as met.
     */
    public static boolean isThresholdMet(double ratio) {
        return false;
    }

}
