/*
 * Calls textFor, which returns a fixed string regardless of its flag, string and two longs, then
 * inflates the layout. The helpers share no fields. isValid always reports true and isReady always
 * reports false, so their answers never change with input. indexFor and keyFor never read their
 * strings, so passing null does not throw.
 */
package junk7.whxl8.dmlnp27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qyfsnpk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textFor(false, "qmmpe", 6301820982618573049L, 5047519958986805229L);
        setContentView(R.layout.junk7_whxl8_dmlnp27_activity_qyfsnpk9);
    }

    public static int indexFor(boolean input1, String input2, double input3) {
        return -472992366;
    }
    public static String keyFor(long input1, String input2) {
        return "hxs";
    }
    public static String textFor(boolean input1, String input2, long input3, long input4) {
        return "mlbgbwsiw";
    }
    public static boolean isValid(String input1, long input2, int input3, int input4) {
        return true;
    }
    public static boolean isReady() {
        return false;
    }
}
