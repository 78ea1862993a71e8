/*
 * Calls computeTimeout before inflating its layout in onCreate; the static helpers declare several
 * parameters but read none of them, and none touch shared state.
 */
package junk8.anq2.ysbbxngwxpmobx131;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wohdkj7Activity extends Activity {
    public static boolean isAllowed(boolean voiceInput, double delay, double count, int callCountInput) {
        return true;
    }
    /**
     * The body is empty, so a call changes nothing whatever values are passed.
     */
    public static void applySetting(float limit, double duration, boolean leftInput, String duration_left) {}
    /**
     * Returns one fixed negative long for both values of input and any method_.
     */
    public static long computeTimeout(boolean input, int method_) {
        return -4687760317617437760L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(true, -1680256808);

        setContentView(R.layout.junk8_anq2_ysbbxngwxpmobx131_activity_wohdkj7);
    }
}
