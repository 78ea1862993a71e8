/*
 * onCreate only makes the required super call and inflates the layout; each of the five static
 * helpers returns a single constant.
 */
package junk8.epqw2.lckau132;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rokppsqgu1Activity extends Activity {
    public static double computeScore(String arg0) {
        return 0.672306020672868;
    }
    public static boolean isMatch(String arg1, float gain_, float threshold_) {
        return false;
    }
    /**
     * Returns the same seed on every call, so anything derived from it repeats identically.
     */
    public static long computeSeed() {
        return 8636463482288404124L;
    }
    public static double computeNoise(float incomingInput) {
        return 0.8665830063649249;
    }
    /**
     * Returns one fixed int whatever the four arguments are.
     */
    public static int computeBucket(float incomingInput, boolean input, long weight_, long phone) {
        return 158920553;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_epqw2_lckau132_activity_rokppsqgu1);
    }
}
