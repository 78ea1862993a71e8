/*
 * Inflates its layout and then calls loadName; the three static helpers share no state and each
 * returns a single fixed value.
 */
package junk8.anq2.ysbbxngwxpmobx131;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wmiqpnvyl1Activity extends Activity {
    public static String loadName() {
        return "uabge";
    }
    /**
     * Returns a constant long; message is not read, so a NaN input gives the same result.
     */
    public static long computeDelay(float message) {
        return 8158144564075950143L;
    }
    public static long computeOffset(long total, int phoneInput) {
        return 1912174708087054485L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_anq2_ysbbxngwxpmobx131_activity_wmiqpnvyl1);
        loadName();
    }
}
