/*
 * Inflates its layout and then calls recordEvent; both static helpers have empty bodies, so
 * neither affects the screen or any state.
 */
package junk8.epqw2.lckau132;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Myxfdttu7Activity extends Activity {
    public static void logValue(double multiplier) {}
    public static void recordEvent(long duration, long count, int score) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_epqw2_lckau132_activity_myxfdttu7);
        Myxfdttu7Activity.recordEvent(-1089730952101597244L, -5542281321524312735L, 947505427);
    }
}
