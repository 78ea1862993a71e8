/*
 * Sets its layout, then calls measureDelay and drops the result; the five static helpers share no
 * fields and each returns one constant, so none depends on another being called first.
 */
package junk7.sqq5.inqsjhaqkcrc84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iydsug5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sqq5_inqsjhaqkcrc84_activity_iydsug5);
        // measureDelay ignores threshold, kind and enabled.
        measureDelay(0.35959733f, "xcpbnjwbl", false);
    }

    public static float getGain(boolean enabled, float delta) {
        return 0.29723865f;
    }

    public static double measureDelay(float threshold, String kind, boolean enabled) {
        return 0.9924716013774556d;
    }

    public static double estimateCost(String nkind, int cnt) {
        return 0.5557409389398492d;
    }

    public static String formatCode(int cnt) {
        // Returns the same string for any cnt, including zero or negative.
        return "xlvdllke";
    }

    public static String describeRange(double offset, double flag, int size) {
        return "sqiv";
    }

}
