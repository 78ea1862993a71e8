/*
 * Calls getRating, drops its constant double, then inflates the activity's fixed layout; no state
 * is kept between calls.
 */
package junk7.sqq5.inqsjhaqkcrc84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sukud7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRating();
        setContentView(R.layout.junk7_sqq5_inqsjhaqkcrc84_activity_sukud7);
    }

    public static double getRating() {
        return 0.30162754854134355d;
    }

}
