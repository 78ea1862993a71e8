/*
 * Inflates a fixed layout first and only then calls update, which has an empty body; the other
 * helpers return fixed values and ignore every argument.
 */
package junk2.sq8.slumrw111;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Akyhq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sq8_slumrw111_activity_akyhq6);
        update(0.19505181467456523d);
    }

    /**
     * Reports false for any input, including a null text.
     */
    public static boolean isMatch(double amount, int count, String text) {
        return false;
    }

    public static void update(double amount) {
    }

    public static String getName(double amount, boolean flag) {
        return "pfgghg";
    }

    public static long getSeed(double amount) {
        return 3323486770561204741L;
    }
}
