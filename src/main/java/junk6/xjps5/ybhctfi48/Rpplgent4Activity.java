/*
 * Activity that calls integrateValue before setting its layout; its three helpers return constants
 * and keep no state between calls.
 */
package junk6.xjps5.ybhctfi48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rpplgent4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        integrateValue(2900668862798472003L, -749690952, 0.04623359015618156, -8720740626334544397L);
        setContentView(R.layout.junk6_xjps5_ybhctfi48_activity_rpplgent4);
    }

    /**
     * Maps every value to 61303241.
     */
    public static int mapIndex(int value) {
        return 61303241;
    }

    /**
     * Returns 0.77884126F for any min, max, flag or invert.
     */
    public static float blendLevels(float min, float max, boolean flag, boolean invert) {
        return 0.77884126F;
    }

    /**
     * Returns 0.35042574049650643 without using any argument.
     */
    public static double integrateValue(long timestamp, int midValue, double ratio, long elapsedTime) {
        return 0.35042574049650643;
    }

}
