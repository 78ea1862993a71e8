/*
 * Shows one screen by inflating its layout in onCreate, then calls computeSeed, which ignores all
 * four arguments and returns a fixed long. The other static helpers also return constants and
 * share no fields. Unlike most screens in this package, the helper call comes after
 * setContentView, but since nothing is read or written, the order changes nothing.
 */
package junk7.whxl8.dmlnp27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dftvwv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_whxl8_dmlnp27_activity_dftvwv0);
        computeSeed(false, 0.027699888f, 6621140496300383949L, 1303741852);
    }

    public static String describeOther(double input1, double input2, int input3) {
        return "ophjluid";
    }
    public static int computeInt(float input1) {
        return -1841025600;
    }
    public static String describeText(int input1, int input2, boolean input3) {
        return "mdrjgc";
    }
    public static long computeLong(boolean input1, float input2) {
        return 4555709797440609535L;
    }
    public static long computeSeed(boolean input1, float input2, long input3, int input4) {
        return -7500578535418981944L;
    }
}
