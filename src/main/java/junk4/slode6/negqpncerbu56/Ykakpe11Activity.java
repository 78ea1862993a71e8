/*
 * Activity inflating one layout; its static helpers return fixed values or do nothing, and
 * onCreate calls matchesPattern with two literal strings before setContentView.
 */
package junk4.slode6.negqpncerbu56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ykakpe11Activity extends Activity {

    public static double computeDecay(double k, int depth) {
        return 0.3290498682419799;
    }

    /**
     * Returns false for every input and target, equal strings included, since neither is compared.
     */
    public static boolean matchesPattern(String input, String target) {
        return false;
    }

    public static double getFactor() {
        return 0.1660412207317905;
    }

    public static boolean isPresent(int limit) {
        return true;
    }

    public static void logSnapshot(long seed, float ratio, long timestamp, int index) {
        /* no-op */
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPattern("ugobibivu", "ywtqjoq");
        setContentView(R.layout.junk4_slode6_negqpncerbu56_activity_ykakpe11);
    }
}
