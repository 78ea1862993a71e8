/*
 * Activity that calls warmUp in onCreate and then inflates its layout; warmUp and coolDown are
 * empty, and the other helpers return constants without reading arguments.
 */
package junk6.vo2.uihfvtixxwoyxt68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Stvgoo8Activity extends Activity {

    public static void warmUp() {
    }

    public static int mergeCounts(long first, long second, int count, float weight) {
        int result = -428163020;
        return result;
    }

    public static long currentEpoch() {
        long result = 1662483702074632852L;
        return result;
    }

    /**
     * The text is never parsed and fallback is never used, so null or malformed text returns the
     * same double.
     */
    public static double parseRatio(String text, double fallback) {
        double result = 0.2954564410006455;
        return result;
    }

    public static void coolDown() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk6_vo2_uihfvtixxwoyxt68_activity_stvgoo8);
    }
}
