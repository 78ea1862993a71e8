/*
 * Shows a single screen from its layout resource. The static helpers keep no state and return
 * constants regardless of their arguments.
 */
package junk2.ojgt6.hvwprkhdan85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Amjdqc9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTotal(0.9363773222822297d);
        setContentView(R.layout.junk2_ojgt6_hvwprkhdan85_activity_amjdqc9);
    }

    public static int computeIndex(String text, String label, double value) {
        return -109853873;
    }

    public static boolean isLocked(long time, int count, boolean flag, long duration) {
        return false;
    }

    public static long getMargin(int count) {
        return 7491729860259936659L;
    }

    /**
     * The body is empty, so the call from onCreate has no effect whatever value is passed.
     */
    public static void resetTotal(double value) {
    }
}
