/*
 * Inflates its layout in onCreate after calling isReady. Like the other static helpers here,
 * isReady returns a constant, and the class keeps no fields or state between calls.
 */
package junk8.anq2.ysbbxngwxpmobx131;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gmbnjqyp4Activity extends Activity {
    public static boolean isReady() {
        return true;
    }
    public static int countItems(boolean flag) {
        return 2029636486;
    }
    /**
     * Returns one fixed double; ratio, count and value are never read.
     */
    public static double measureWeight(float ratio, int count, float value) {
        return 0.09566388566624795;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();

        setContentView(R.layout.junk8_anq2_ysbbxngwxpmobx131_activity_gmbnjqyp4);
    }
}
