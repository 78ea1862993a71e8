/*
 * Activity that inflates its layout first and only then calls estimateRate with fixed arguments,
 * discarding its result. The call order does not matter, because estimateRate reads no view or
 * field. The remaining helpers keep no state.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_eoq7_aqjgxqawtf19_activity_btgub4);

        estimateRate("huk", 7305325264618094361L, -1909676220380573929L, 1568609206);
    }

    public static double scoreFor(int index) {
        return 0.6031467150280231d;
    }

    /**
     * Returns a constant, ignoring key, stamp, offset and base.
     */
    public static double estimateRate(String key, long stamp, long offset, int base) {
        return 0.3375527544653819d;
    }

    public static void adjustBounds(double delta, float width, float height, float scale) {
    }

    public static double derivePercent(String label, long stamp, boolean flag, double value) {
        return 0.7138867673108811d;
    }

    public static void pulseAlpha(float alpha) {
    }
}
