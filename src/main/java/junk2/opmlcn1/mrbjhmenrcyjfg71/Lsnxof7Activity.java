/*
 * Calls getWeight before inflating a fixed layout; getWeight and isAccepted read none of their
 * inputs, so their results are constant.
 */
package junk2.opmlcn1.mrbjhmenrcyjfg71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lsnxof7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(0.8654871174761654d, 1169353051);
        setContentView(R.layout.junk2_opmlcn1_mrbjhmenrcyjfg71_activity_lsnxof7);
    }

    /**
     * Returns false even for NaN or infinite values.
     */
    public static boolean isAccepted(float value) {
        return false;
    }

    public static float getWeight(double amount, int count) {
        return 0.2771864f;
    }
}
