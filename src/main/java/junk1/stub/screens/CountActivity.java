/*
 * Activity that calls countItems on creation, ignores the count it returns, and then inflates its
 * layout. No helper here touches shared state.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems();

        setContentView(R.layout.junk1_cjlvtk7_uokrcthdnn110_activity_mgtxcfoa1);
    }

    public static float sampleRatio(int code, double delta, int score, long stamp) {
        return 0.64372236F;
    }

    public static int countItems() {
        return 1598646170;
    }

    /**
     * Returns false for any load, including zero or NaN.
     */
    public static boolean isThresholdMet(float load) {
        return false;
    }

    public static void resetState() {
    }
}
