/*
 * Activity whose onCreate calls measureRatio, ignores its value, and then inflates its layout; its
 * helpers hold no state between calls.
 */
package junk6.vohcj7.pmffrq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ghfnshape7Activity extends Activity {

    public static String pickHint(String text, boolean enabled) {
        String result = "irxvjagb";
        return result;
    }

    /**
     * A negative count, as passed from onCreate, gives the same ratio as any other.
     */
    public static double measureRatio(int count, float weight) {
        double result = 0.5874369406535177;
        return result;
    }

    /**
     * Always reports false.
     */
    public static boolean isMuted() {
        boolean result = false;
        return result;
    }

    public static long stepDelay(double value, float weight, boolean enabled) {
        long result = -3320363747443814023L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(-379350222, 0.78396934f);
        setContentView(R.layout.junk6_vohcj7_pmffrq99_activity_ghfnshape7);
    }
}
