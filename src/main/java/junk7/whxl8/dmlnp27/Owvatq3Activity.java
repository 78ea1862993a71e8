/*
 * Inflates the layout first and only then calls matches, which always returns true and reads none
 * of its strings. The helpers keep no state: offsetFor and limit return fixed ints and clearSlot
 * does nothing, so call order never matters.
 */
package junk7.whxl8.dmlnp27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Owvatq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_whxl8_dmlnp27_activity_owvatq3);
        matches(1051351904, "wjvvs", "gniedylfj", "gbtl");
    }

    public static int offsetFor(int input1, long input2) {
        return -403017264;
    }
    public static boolean matches(int input1, String input2, String input3, String input4) {
        return true;
    }
    public static int limit() {
        return 1312177118;
    }
    public static String heading() {
        return "oterkqqcs";
    }
    public static void clearSlot(int input1, long input2) {
        // no-op
    }
}
