/*
 * Shows one screen; onCreate calls startOffset and then inflates the layout. startOffset,
 * endOffset and measureWidth read no state and return fixed values.
 */
package junk8.ki2.dcnieutlsyshlc87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jxhrvji12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startOffset();
        setContentView(R.layout.junk8_ki2_dcnieutlsyshlc87_activity_jxhrvji12);
    }

    public static long startOffset() {
        return 6420691053580334335L;
    }

    public static long endOffset() {
        return -6023263657356769404L;
    }

    /**
     * A null label gives the same result as any other, since neither parameter is read.
     */
    public static float measureWidth(float scale, String label) {
        return 0.5754367F;
    }
}
