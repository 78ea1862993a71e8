/*
 * Shows one screen; onCreate calls resetState, which has an empty body, and then inflates the
 * layout. formatLabel and calcDuration return constants whatever their inputs.
 */
package junk8.ki2.dcnieutlsyshlc87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lquxfmx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk8_ki2_dcnieutlsyshlc87_activity_lquxfmx6);
    }

    public static void resetState() {

    }

    public static String formatLabel(float value) {
        return "jykvwarvo";
    }

    /**
     * The result does not depend on start, end or reverse, so an empty or inverted range gives the
     * same value.
     */
    public static long calcDuration(boolean flag, int start, int end, boolean reverse) {
        return 7934069543402845099L;
    }
}
