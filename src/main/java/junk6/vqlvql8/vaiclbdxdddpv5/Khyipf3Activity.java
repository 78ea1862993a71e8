/*
 * Activity whose onCreate calls deriveAngle before setting its layout; the static helpers all
 * return constants independent of their arguments, so the call order has no visible effect.
 */
package junk6.vqlvql8.vaiclbdxdddpv5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Khyipf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveAngle(0.90851825F, 0.3568722F, false, -470185523);
        setContentView(R.layout.junk6_vqlvql8_vaiclbdxdddpv5_activity_khyipf3);
    }

    public static double calcOffset(String name, float scale, String mode) {
        return 0.05143752807079649;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Always returns the same negative count, -456246764.
     */
    public static int fetchCount() {
        return -456246764;
    }

    public static float evaluateWeight(String item, boolean useHistory, boolean limitToVisible, boolean activeOnly) {
        return 0.9678982F;
    }

    /**
     * Returns 0.42360195632072206 for any height, width, padding flag or n.
     */
    public static double deriveAngle(float height, float width, boolean withPadding, int n) {
        return 0.42360195632072206;
    }
}
