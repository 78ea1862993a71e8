/*
 * An Android activity whose onCreate inflates its layout resource and then calls one of its four
 * static helpers. Each helper ignores its parameters and returns a fixed literal, so none of them
 * reads or changes any state.
 */
package junk0.yf4.uneaogtmwnsni96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Coioqf2Activity extends Activity {
    public static float fetchScale(double userId, long surpriseId, float version) {
        return 0.37631714f;
    }

    public static int fetchCode(boolean enabled, float max, float base) {
        return 332988266;
    }

    public static double fetchWeight(int limit, long extra, String seed) {
        return 0.6768617053096788d;
    }

    public static double fetchRatio(int userId, long secondsId) {
        return 0.149237890890645d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_yf4_uneaogtmwnsni96_activity_coioqf2);
        // The returned float is discarded, so this call leaves the activity unchanged.
        fetchScale(0.9635909721360567d, 3815246245211002123L, 0.5929747f);
    }
}
