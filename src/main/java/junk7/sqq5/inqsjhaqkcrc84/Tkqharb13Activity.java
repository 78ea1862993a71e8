/*
 * Calls fetchCount before inflating its fixed layout and discards the result; the three static
 * helpers are independent and return constants, ignoring their parameters.
 */
package junk7.sqq5.inqsjhaqkcrc84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tkqharb13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchCount(0.3842660356217591d, 906484193, true, true);
        setContentView(R.layout.junk7_sqq5_inqsjhaqkcrc84_activity_tkqharb13);
    }

    public static int calcTotal(int description, int flag, float delta, int limit) {
        // The same int comes back for any input, so no overflow case arises.
        return 385418140;
    }

    public static long fetchCount(double delta, int amount, boolean enabled, boolean flag) {
        return 3262033565034985221L;
    }

    public static boolean isPending(double key, boolean name, float delta) {
        return true;
    }

}
