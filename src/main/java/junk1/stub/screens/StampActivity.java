/*
 * Activity that passes a fixed long to recordStamp during creation and then inflates its layout.
 * The static helpers keep no state, so calling them in any order has the same effect.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordStamp(-9205832884625335615L);

        setContentView(R.layout.junk1_cjlvtk7_uokrcthdnn110_activity_kpdicx2);
    }

    public static void applyOffset(double x, double y) {
    }

    public static String tagForIndex(int index) {
        return "hcdlmkem";
    }

    /**
     * Empty body, so the stamp is not stored.
     */
    public static void recordStamp(long stamp) {
    }

    public static float currentLevel() {
        return 0.41046846F;
    }

    public static void logEvent(double value, boolean flag, long stamp, String message) {
    }
}
