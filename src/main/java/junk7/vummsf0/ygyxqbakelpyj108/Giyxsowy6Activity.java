/*
 * Sets its layout and then calls isInRange, whose boolean is dropped; both helpers return
 * constants and share no state.
 */
package junk7.vummsf0.ygyxqbakelpyj108;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Giyxsowy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vummsf0_ygyxqbakelpyj108_activity_giyxsowy6);
        isInRange(0.4411826098306342d, 0.7727498664537693d);
    }

    public static boolean isInRange(double count, double score) {
        // True for any count and score, including NaN.
        return true;
    }

    public static double computeOffset(double offset, String item, boolean flag, double value) {
        // Returns one double whether item is null or not.
        return 0.4533813705980583d;
    }

}
