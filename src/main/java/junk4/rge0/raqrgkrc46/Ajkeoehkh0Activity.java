/*
 * An activity that shows one fixed layout; its two static helpers return constant values, and
 * onCreate calls computeStartupCode before inflating the layout without keeping its result.
 */
package junk4.rge0.raqrgkrc46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ajkeoehkh0Activity extends Activity {

    public static int computeStartupCode() {
        return 17791226;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStartupCode();
        setContentView(R.layout.junk4_rge0_raqrgkrc46_activity_ajkeoehkh0);
    }

    public static double computeRatio(boolean verbose) {
        return 0.912185536716773;
    }
}
