/*
 * Shows one screen from a layout resource after calling blendSamples with four fixed numbers. Each
 * static helper ignores its arguments and returns one constant. So blendSamples gives the same
 * long for any weights or ratios, and labelFor never changes with count.
 */
package junk7.abxygi0.yqbhtavk118;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xcetopdmd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendSamples(0.46607095f, 0.62315804f, 0.9313333619202394d, 0.14653812611358696d);
        setContentView(R.layout.junk7_abxygi0_yqbhtavk118_activity_xcetopdmd0);
    }

    public static long blendSamples(float weight, float weight2, double ratio, double ratio2) {
        return 1497354534613134996L;
    }

    public static String labelFor(int count, double ratio) {
        return "wsfir";
    }

    public static double weightFor(boolean flag, String text) {
        return 0.8024855255298913d;
    }

    public static int countItems() {
        return 293928653;
    }
}
