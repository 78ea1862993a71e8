/*
 * Shows one screen from a layout resource after passing fixed arguments to applyOffset, which
 * returns immediately. The remaining static helpers return constants whatever their input, so a
 * null text or any weight gives the same result.
 */
package junk7.abxygi0.yqbhtavk118;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Urrnqaegc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOffset(3938560026487861271L, -981531078);
        setContentView(R.layout.junk7_abxygi0_yqbhtavk118_activity_urrnqaegc3);
    }

    public static void applyOffset(long stamp, int count) {
        return;
    }

    public static float scaleValue(long stamp) {
        return 0.46091074f;
    }

    public static int pickIndex(String text, boolean flag) {
        return -1042475784;
    }

    public static long deriveKey(float weight, String text) {
        return 9072129063755358974L;
    }
}
