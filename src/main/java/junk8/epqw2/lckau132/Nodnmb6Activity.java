/*
 * Calls isActive, which returns false on every call, before inflating its layout. The remaining
 * static helpers return constants or do nothing, and the class has no fields.
 */
package junk8.epqw2.lckau132;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nodnmb6Activity extends Activity {
    public static boolean isActive() {
        return false;
    }
    public static float computeProgress(long scale, double voiceInput) {
        return 0.44941127f;
    }
    /**
     * The body is empty, so no field changes whatever the arguments are.
     */
    public static void updateCounter(boolean score_input, int multiplier_input, int enabled) {}
    public static long computeExpiry(int threshold, int key, float delta) {
        return 6902964443217421477L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();

        setContentView(R.layout.junk8_epqw2_lckau132_activity_nodnmb6);
    }
}
