/*
 * Shows one screen; onCreate calls readRate, which returns a fixed double, and then inflates the
 * layout. estimateFactor likewise returns a constant and reads none of its arguments.
 */
package junk8.ki2.dcnieutlsyshlc87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mgmbcmp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate();
        setContentView(R.layout.junk8_ki2_dcnieutlsyshlc87_activity_mgmbcmp0);
    }

    public static float estimateFactor(double amount, boolean flag, String label) {
        return 0.8812513F;
    }

    public static double readRate() {
        return 0.6725015383877267;
    }
}
