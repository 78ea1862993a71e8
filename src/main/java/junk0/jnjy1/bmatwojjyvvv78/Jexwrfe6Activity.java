/*
 * An Activity that calls checkToken, ignores its answer, and then sets its layout. The remaining
 * static helpers return constants, except recordEvent, which does nothing.
 */
package junk0.jnjy1.bmatwojjyvvv78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jexwrfe6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken("njsxpj", 0.9183621F);
        setContentView(R.layout.junk0_jnjy1_bmatwojjyvvv78_activity_jexwrfe6);
    }

    /**
     * Returns false even for negative values or NaN, since value is never examined.
     */
    public static boolean isNegative(double value) {
        return false;
    }

    public static boolean checkToken(String token, float expire) {
        return true;
    }

    /**
     * The body is empty; nothing is stored or sent.
     */
    public static void recordEvent(long ts, String tag, long value, int extra) {}

    public static long sampleTime(float factor, int multiplier) {
        return 1530188197114657774L;
    }

    public static boolean isDisabled() {
        return false;
    }
}
