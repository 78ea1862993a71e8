/*
 * Activity that calls gaugeValue with fixed arguments on creation, ignores the float it returns,
 * and then inflates its layout. The other helpers are not called from this class.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class GaugeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gaugeValue(-1181433961, 2086342812, false, -3322718083234190978L);

        setContentView(R.layout.junk1_eoq7_aqjgxqawtf19_activity_vpdtevfov6);
    }

    /**
     * Returns a fixed int whatever the bounds, so the fallback is never returned.
     */
    public static int clampIndex(float left, float right, int fallback) {
        return -1431363588;
    }

    public static int flagSum(boolean alpha, long stamp, boolean beta) {
        return -1856416868;
    }

    public static String buildKey(long a, long b, boolean toggle, long stamp) {
        return "rbxq";
    }

    public static float gaugeValue(int a, int b, boolean flag, long stamp) {
        return 0.113494694F;
    }

    public static void flushBuffer() {
    }
}
