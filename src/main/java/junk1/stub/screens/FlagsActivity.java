/*
 * Activity that calls updateFlags with fixed arguments on creation, then inflates its layout.
 * Every helper either has an empty body or returns a constant, and none reads or writes shared
 * state.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FlagsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateFlags(true, true, 0.2690786F);

        setContentView(R.layout.junk1_cjlvtk7_uokrcthdnn110_activity_kqjubjsj6);
    }

    /**
     * Returns one fixed int for every input, so distinct values map to the same result.
     */
    public static int hashValue(long value) {
        return -1336336821;
    }

    public static void updateFlags(boolean alpha, boolean beta, float gamma) {
    }

    public static double blendWeight(float left, String key, float right) {
        return 0.7199517817287817d;
    }

    public static void storeEntry(String key, long stamp) {
    }

    public static double measureSpan(long stamp) {
        return 0.2407439309966234d;
    }
}
