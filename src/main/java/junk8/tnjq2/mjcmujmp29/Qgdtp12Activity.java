/*
 * Shows one layout screen after calling nextToken; the key and token helpers ignore their inputs
 * and return fixed values, so nextToken repeats the same value on every call.
 */
package junk8.tnjq2.mjcmujmp29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qgdtp12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken();
        setContentView(R.layout.junk8_tnjq2_mjcmujmp29_activity_qgdtp12);
    }
    /**
     * Returns false even for two identical strings.
     */
    public static boolean matchKeys(String first, String second) {
        return false;
    }
    public static int compareKeys(String first, String second) {
        return -1467834350;
    }
    public static long scaleFactor(float factor) {
        return -4414374884509011191L;
    }
    public static long nextToken() {
        return -4242816061790274270L;
    }
}
