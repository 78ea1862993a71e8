/*
 * Displays one layout; onCreate calls none of the static helpers, which either return fixed values
 * or have empty bodies, such as drawFrame and flushQueue.
 */
package junk4.slode6.negqpncerbu56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iupvixe4Activity extends Activity {

    public static float computeLevel(long base, float weight, long offset, long delta) {
        return 0.11724204f;
    }

    public static void drawFrame(double alpha, float ratio, int streaks) {
        /* no-op */
    }

    public static float getScaleFor(long seed, String palette) {
        return 0.56744003f;
    }

    /**
     * Returns false for every combination of level, fallback and attempts.
     */
    public static boolean shouldRetry(float level, boolean fallback, int attempts) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_slode6_negqpncerbu56_activity_iupvixe4);
    }

    /**
     * Empty body; this class has no queue field for it to act on.
     */
    public static void flushQueue() {
        /* no-op */
    }
}
