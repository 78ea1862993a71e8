/*
 * An Android activity that calls fetchCharge and then sets its layout in onCreate. fetchVersion
 * and fetchCharge return fixed numbers regardless of input. resetCounter, clearQueue and logEvent
 * have empty bodies, so no counter, queue or log is changed.
 */
package junk0.yrtp5.hxeawrfwjou89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xhjdloa10Activity extends Activity {
    public static int fetchVersion() {
        return -1959648990;
    }

    public static void resetCounter(long quantityMin, float max) {
    }

    public static double fetchCharge(int seconds, double rate) {
        return 0.8151673075765541d;
    }

    public static void clearQueue() {
    }

    public static void logEvent(double version, int rate) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        fetchCharge(-1667532864, 0.5206208017647267d);
        setContentView(R.layout.junk0_yrtp5_hxeawrfwjou89_activity_xhjdloa10);
    }
}
