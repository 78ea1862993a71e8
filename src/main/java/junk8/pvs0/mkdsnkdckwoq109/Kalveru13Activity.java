/*
 * Shows one layout screen after calling makeKey; the helpers keep no state and return fixed values
 * regardless of input.
 */
package junk8.pvs0.mkdsnkdckwoq109;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kalveru13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeKey(1704899031627268486L, true, -1114157463);
        setContentView(R.layout.junk8_pvs0_mkdsnkdckwoq109_activity_kalveru13);
    }
    public static float blendAlpha(float alpha, double low, double high, double mid) {
        return 0.060844243F;
    }
    /**
     * The result is the same short string for any seed, case flag or length, even a negative
     * length such as the one onCreate passes.
     */
    public static String makeKey(long seed, boolean upper, int length) {
        return "ski";
    }
    public static double deriveAngle(double radius, int steps, long offset) {
        return 0.4323646986018176;
    }
    public static int countSteps(double start, double end) {
        return 2134487403;
    }
}
