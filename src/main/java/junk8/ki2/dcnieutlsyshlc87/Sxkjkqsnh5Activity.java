/*
 * Shows one screen that only inflates its layout in onCreate. toScale returns the same float for
 * any amount, NaN included.
 */
package junk8.ki2.dcnieutlsyshlc87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sxkjkqsnh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ki2_dcnieutlsyshlc87_activity_sxkjkqsnh5);
    }

    public static float toScale(double amount) {
        return 0.4849254F;
    }
}
