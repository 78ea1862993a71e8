/*
 * An Android activity that calls fetchLimit during onCreate before setting its layout, and the
 * returned double is discarded. Each static helper returns a fixed literal, ignores its parameters
 * and touches no shared state.
 */
package junk0.yf4.uneaogtmwnsni96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lnbgjkpv7Activity extends Activity {
    public static String fetchName(boolean min, double count, long userSeed, double tokenAmount) {
        return "trdh";
    }

    public static long fetchStamp(float seed, float base, long tokenSeed) {
        return 3923610866485528390L;
    }

    public static double fetchLimit() {
        return 0.30055778722247406d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs before setContentView, but fetchLimit only returns a constant, so moving it
        // would not change behavior.
        fetchLimit();
        setContentView(R.layout.junk0_yf4_uneaogtmwnsni96_activity_lnbgjkpv7);
    }
}
