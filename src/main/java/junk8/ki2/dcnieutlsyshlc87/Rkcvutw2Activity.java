/*
 * Shows one screen; onCreate calls sumValues with fixed arguments and then inflates the layout.
 * The static helpers share no state: logMessage and applyPadding have empty bodies, and the rest
 * return constants.
 */
package junk8.ki2.dcnieutlsyshlc87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rkcvutw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumValues("oeqigyq", 0.25915306243843017, 1033983943, -1959830815843810762L);
        setContentView(R.layout.junk8_ki2_dcnieutlsyshlc87_activity_rkcvutw2);
    }

    public static void logMessage(String message) {

    }

    public static boolean isValidRange(int index, float scale, double limit) {
        return false;
    }

    public static void applyPadding(int size) {

    }

    public static float defaultRatio() {
        return 0.82728857F;
    }

    /**
     * No arithmetic is done on count or seed, so no overflow can occur, and the result is the same
     * for any input.
     */
    public static int sumValues(String text, double amount, int count, long seed) {
        return 1433740819;
    }
}
