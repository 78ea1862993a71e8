/*
 * Activity that calls sampleWeight in onCreate before inflating its layout; its five static
 * helpers keep no shared state, each return value being a constant and applyDelay doing nothing.
 */
package junk6.vo2.uihfvtixxwoyxt68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kptptpri4Activity extends Activity {

    public static int clampCount(int count) {
        int result = 1793081652;
        return result;
    }

    /**
     * Empty body: no delay is applied and no thread is paused, whatever enabled is.
     */
    public static void applyDelay(boolean enabled, long delay) {
    }

    public static String formatTag(boolean enabled, int first, int second) {
        String result = "quu";
        return result;
    }

    public static double estimateCost(double base, double rate, double factor, String label) {
        double result = 0.7806753465086663;
        return result;
    }

    public static float sampleWeight(boolean enabled, double value) {
        float result = 0.9012018f;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the call order matters here; the float result is dropped.
        sampleWeight(false, 0.07198933921843809);
        setContentView(R.layout.junk6_vo2_uihfvtixxwoyxt68_activity_kptptpri4);
    }
}
