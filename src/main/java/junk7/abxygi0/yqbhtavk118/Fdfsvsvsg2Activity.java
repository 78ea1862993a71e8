/*
 * Shows a single screen built from one layout resource. Its three static helpers ignore their
 * arguments and always return the same constant, so they share no state and can be called in any
 * order.
 */
package junk7.abxygi0.yqbhtavk118;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fdfsvsvsg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_abxygi0_yqbhtavk118_activity_fdfsvsvsg2);
    }

    public static float readRatio(String text, int count, long stamp, int count2) {
        return 0.6889898f;
    }

    public static int readCount(String text, long stamp, double ratio) {
        return 900767263;
    }

    public static long readTimestamp() {
        return 6659843815944367570L;
    }
}
