/*
 * An Android activity whose onCreate only inflates its layout and calls none of the five static
 * helpers. Each helper returns a fixed literal without reading its parameters. isExpired always
 * returns true, so its result does not depend on the value passed.
 */
package junk0.yrtp5.hxeawrfwjou89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Exvtkse9Activity extends Activity {
    public static double computeScore(float value, int count, int min, float key) {
        return 0.6349072919714756d;
    }

    public static int fetchBound(long quantity, boolean user, double seconds, int present) {
        return -1970979263;
    }

    public static boolean isExpired(String value, long userSecond, String label, int message) {
        return true;
    }

    public static String fetchPrefix() {
        return "yngncpr";
    }

    public static double fetchMultiplier() {
        return 0.64879967882219d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_yrtp5_hxeawrfwjou89_activity_exvtkse9);
    }
}
