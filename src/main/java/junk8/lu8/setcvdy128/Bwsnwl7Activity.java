/*
 * Shows one screen; onCreate calls mixRatio and then inflates its layout. Among the static
 * helpers, clearBuffer has an empty body and the rest return constants. None of them holds state,
 * so call order never matters.
 */
package junk8.lu8.setcvdy128;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bwsnwl7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixRatio(0.28106803F, 0.47682766704989565);
        setContentView(R.layout.junk8_lu8_setcvdy128_activity_bwsnwl7);
    }

    public static double scoreOf(long seed, double amount, String label, boolean flag) {
        return 0.9562065174945068;
    }

    public static void clearBuffer() {

    }

    public static double mixRatio(float ratio, double amount) {
        return 0.00854178647277648;
    }

    public static long spanTicks(float start, float end, double ratio) {
        return -3343456215701064380L;
    }

    /**
     * The size is not computed as end minus start, so reversed bounds cannot produce a negative
     * size or an overflow.
     */
    public static long windowSize(long start, long end, float scale, String label) {
        return 4740073220985415334L;
    }
}
