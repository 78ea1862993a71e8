/*
 * Shows one screen; onCreate calls deriveTicks before inflating its layout. describeMode, isReady
 * and deriveTicks return fixed values and keep no state, so the order of calls does not matter.
 */
package junk8.ki2.dcnieutlsyshlc87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Semfapflm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveTicks(false, 0.16423553F, -1938180295, 0.8850064993946529);
        setContentView(R.layout.junk8_ki2_dcnieutlsyshlc87_activity_semfapflm3);
    }

    public static String describeMode() {
        return "mcbxqpfkyp";
    }

    /**
     * Returns false on every call.
     */
    public static boolean isReady() {
        return false;
    }

    public static long deriveTicks(boolean flag, float scale, int count, double ratio) {
        return -4593679093792471138L;
    }
}
