/*
 * An Activity that calls notifyUpdate before setting its layout. notifyUpdate and flushBuffer have
 * empty bodies, and the two readers return constants.
 */
package junk0.kp9.onecs104;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Csegrvnpm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUpdate(-3642020617038612879L, -47276032);
        setContentView(R.layout.junk0_kp9_onecs104_activity_csegrvnpm4);
    }

    public static float readRatio() {
        return 0.3834285F;
    }

    /**
     * low and high are not compared, so reversed bounds return the same int.
     */
    public static int mapRange(double low, double high) {
        return 860543295;
    }

    /**
     * Nothing is sent, and neither tag nor code is read.
     */
    public static void notifyUpdate(long tag, int code) {}

    public static void flushBuffer(float ratio, double limit) {}
}
