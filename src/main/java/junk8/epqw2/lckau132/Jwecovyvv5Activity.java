/*
 * Sets the content view and then calls computeGain; each of the three static helpers returns one
 * constant and reads none of its parameters.
 */
package junk8.epqw2.lckau132;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jwecovyvv5Activity extends Activity {
    public static long computeStamp(long degree) {
        return 2479917097143742791L;
    }
    /**
     * Returns the same ratio for every argument combination, including a null degree.
     */
    public static double computeRatio(long callCountInput, int phone_input, boolean phone, String degree) {
        return 0.21397834475886146;
    }
    public static float computeGain() {
        return 0.39971054f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_epqw2_lckau132_activity_jwecovyvv5);
        computeGain();
    }
}
