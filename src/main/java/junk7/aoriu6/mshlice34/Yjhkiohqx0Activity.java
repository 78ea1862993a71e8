/*
 * Shows one screen from a layout resource after calling applyPatch with fixed values. applyPatch
 * returns immediately, so nothing is patched. ratioOf and gainFor each return one constant double,
 * ignoring every weight, ratio and flag they receive.
 */
package junk7.aoriu6.mshlice34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yjhkiohqx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyPatch(-1906550374, 0.22884327f, -4033802178906930831L, 0.7786291f);
        setContentView(R.layout.junk7_aoriu6_mshlice34_activity_yjhkiohqx0);
    }

    public static void applyPatch(int count, float weight, long stamp, float weight2) {
        return;
    }

    public static double ratioOf(float weight, boolean flag) {
        return 0.045923315748514604d;
    }

    public static double gainFor(boolean flag, float weight, double ratio, boolean flag2) {
        return 0.19172681426379112d;
    }
}
