/*
 * Shows one layout screen after calling readGain; the three no-argument helpers each return a
 * fixed value and read no state, so repeated calls always agree.
 */
package junk8.pvs0.mkdsnkdckwoq109;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qkksf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGain();
        setContentView(R.layout.junk8_pvs0_mkdsnkdckwoq109_activity_qkksf3);
    }
    public static float readGain() {
        return 0.9588391F;
    }
    public static boolean isEnabled() {
        return true;
    }
    public static double peekRatio() {
        return 0.4644949035823539;
    }
}
