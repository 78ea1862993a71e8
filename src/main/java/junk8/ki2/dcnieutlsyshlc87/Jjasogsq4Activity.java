/*
 * Shows one screen: onCreate calls readTimestamp, then inflates its layout. Both static helpers
 * return a fixed constant whatever arguments they get, and they share no state.
 */
package junk8.ki2.dcnieutlsyshlc87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jjasogsq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp(false, 185979967069163108L);
        setContentView(R.layout.junk8_ki2_dcnieutlsyshlc87_activity_jjasogsq4);
    }

    /**
     * Neither enabled nor seed affects the result.
     */
    public static long readTimestamp(boolean enabled, long seed) {
        return -7687104906872646408L;
    }

    public static double scaleRatio(int width, int height, int depth) {
        return 0.01762885067830311;
    }
}
