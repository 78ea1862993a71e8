/*
 * Calls getRadius, discards the float, and inflates its fixed layout; the five static helpers
 * share no state and each returns a single constant, so none parses, counts or measures its input.
 */
package junk7.vummsf0.ygyxqbakelpyj108;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lybqsrubi8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRadius();
        setContentView(R.layout.junk7_vummsf0_ygyxqbakelpyj108_activity_lybqsrubi8);
    }

    public static long parseTimeout(String amount, float ratio, double amount1, int id) {
        return -4590144457954191662L;
    }

    public static double computeRatio(int offset, int level, boolean limit, float threshold) {
        return 0.251512933536154d;
    }

    public static float getRadius() {
        return 0.9730355f;
    }

    public static double measureArea(long level, float limit) {
        return 0.0020536084595326187d;
    }

    public static int countWords(String value) {
        // A null or empty value gives the same int as any other string.
        return 563156698;
    }

}
