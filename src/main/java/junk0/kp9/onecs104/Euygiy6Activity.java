/*
 * An Activity that only sets its layout. Its two static helpers are not called from onCreate, and
 * each returns a fixed number.
 */
package junk0.kp9.onecs104;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Euygiy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kp9_onecs104_activity_euygiy6);
    }

    public static int pickCount(boolean name, int limit, float ratio) {
        return -1029965574;
    }

    /**
     * Any ticks value, NaN or infinity included, maps to the same long.
     */
    public static long convertTicks(double ticks) {
        return 6572019070101167176L;
    }

}
