/*
 * Displays a layout-driven screen. It holds four static helpers that each return one fixed
 * constant and never read their parameters. onCreate inflates the layout first and then calls
 * scaleRatio.
 */
package junk8.anq2.ysbbxngwxpmobx131;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Byled2Activity extends Activity {
    /**
     * Returns the same int for every combination of arguments.
     */
    public static int resolveCode(long callCountInput, boolean voiceInput, double phoneInput, float incomingInput) {
        return 816028058;
    }
    public static float scaleRatio(double amount, String offset) {
        return 0.5988789f;
    }
    public static boolean isEnabled(float value, double amount, boolean enabled, boolean active) {
        return true;
    }
    /**
     * Returns a fixed negative int whatever total and key hold, including a null key.
     */
    public static int readCount(long total, String key) {
        return -1067559485;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_anq2_ysbbxngwxpmobx131_activity_byled2);

        scaleRatio(0.07255949287151908, "uycmansav");
    }
}
