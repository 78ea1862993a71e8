/*
 * Activity that, when created, calls a static helper and then inflates its own layout; all its
 * static helpers keep no state and ignore their arguments.
 */
package junk1.gmuuon6.iesjpqawj12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bfglsidbi7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyZoom(0.19036067f);
        setContentView(R.layout.junk1_gmuuon6_iesjpqawj12_activity_bfglsidbi7);
    }

    public static void logNavigation(boolean forward, String step, long durationMs, int tapsUsed) {

    }

    public static double estimateRatio(long pixelHeight,
                                       float density,
                                       double smallestWidthDp,
                                       String formFactor) {

        // Returns the same constant for every input, including a null formFactor or zero density.
        return 0.4820813613477245;
    }

    public static void applyZoom(float factor) {

    }
}
