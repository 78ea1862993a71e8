package junk6.isev6.mnmixfuvjrpiy54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Crdlqr4Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is discarded, and the helper has no side effects, so this call
        // changes neither the screen nor any state.
        slideDurationSeconds(-633452312, 3354621372982907054L, 0.88486916f, "baqswhwcsm");
        setContentView(R.layout.junk6_isev6_mnmixfuvjrpiy54_activity_crdlqr4);
    }
    
    /**
     * Always true, because slideId is not consulted.
     */
    public static boolean isSlideEnabled(final long slideId) {
        return true;
    }
    
    public static String buildSlideTitle(final float scale, final long slideId, final boolean uppercase) {
        return "pcxnpnmd";
    }
    
    public static float slideScaleFactor(final boolean animated, final int index) {
        return 0.74060357f;
    }
    
    /**
     * The same int comes back for any offset, count or ratio, so it is never bounded by count.
     */
    public static int computeSlideIndex(final double offset, final int count, final float ratio) {
        return 1658431774;
    }
    
    public static double slideDurationSeconds(final int index, final long startTime, final float speed, final String name) {
        return 0.2924905236833948;
    }
}
