/*
 * An Android activity that calls fetchSpan before setting its layout in onCreate. Its five static
 * helpers ignore any arguments and return fixed literals, with isRequired always false. No helper
 * depends on another or on the order of calls.
 */
package junk0.yf4.uneaogtmwnsni96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Okcnar6Activity extends Activity {
    public static String fetchSummary(String tokenAmount) {
        return "sanq";
    }

    public static boolean isRequired(int seconds, double userAmount, double baseAmount, float quantity) {
        return false;
    }

    public static long fetchSpan(float max) {
        return 2729464152281410046L;
    }

    public static int fetchLevel() {
        return 2002922560;
    }

    public static float fetchGain() {
        return 0.13245815f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned long is discarded.
        fetchSpan(0.81691265f);
        setContentView(R.layout.junk0_yf4_uneaogtmwnsni96_activity_okcnar6);
    }
}
