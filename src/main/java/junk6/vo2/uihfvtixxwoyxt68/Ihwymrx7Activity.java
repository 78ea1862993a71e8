/*
 * Activity that calls measureGap during onCreate and then inflates its layout; its five static
 * helpers hold no state and each returns a fixed value regardless of input.
 */
package junk6.vo2.uihfvtixxwoyxt68;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ihwymrx7Activity extends Activity {

    public static long stampTime(float value) {
        long result = 4048530504133617825L;
        return result;
    }

    public static float baseRate() {
        float result = 0.69452f;
        return result;
    }

    /**
     * Neither string is read, so a null start or end cannot cause an exception here.
     */
    public static float measureGap(String start, float offset, String end) {
        float result = 0.5184631f;
        return result;
    }

    public static int quantizeLevel(double value) {
        int result = 1411289821;
        return result;
    }

    public static int pickBucket(boolean enabled, int count, float weight) {
        int result = 381703813;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept; the call only precedes layout inflation.
        measureGap("hpxbdbldu", 0.62131536f, "fvdqvmf");
        setContentView(R.layout.junk6_vo2_uihfvtixxwoyxt68_activity_ihwymrx7);
    }
}
