/*
 * Shows one screen that only inflates its layout in onCreate. Its four static helpers keep no
 * state, and each returns a constant without reading its parameters.
 */
package junk8.lu8.setcvdy128;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hvkwfq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lu8_setcvdy128_activity_hvkwfq4);
    }

    public static int codeLength(long seed) {
        return 1225350147;
    }

    public static long fetchMarker(boolean flag) {
        return -7299906860406831726L;
    }

    public static int slotCount() {
        return 1869226650;
    }

    public static String tagName(int id, long seed) {
        return "tem";
    }
}
