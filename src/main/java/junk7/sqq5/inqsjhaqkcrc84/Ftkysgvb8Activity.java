/*
 * Inflates its fixed layout on creation; onCreate calls neither static helper, and both return
 * constants whatever they are passed.
 */
package junk7.sqq5.inqsjhaqkcrc84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ftkysgvb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sqq5_inqsjhaqkcrc84_activity_ftkysgvb8);
    }

    public static float scaleValue(double limit, float count) {
        // Ignores limit and count.
        return 0.28060973f;
    }

    public static boolean isLoaded() {
        return false;
    }

}
