/*
 * An Android activity that calls fetchTag and then inflates its layout in onCreate. The five
 * static helpers share no state, and each returns a fixed literal. isPending is always false,
 * isOnline is always true, and the string and int helpers ignore their inputs.
 */
package junk0.yrtp5.hxeawrfwjou89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mrtyxxy3Activity extends Activity {
    public static boolean isPending(long version, int quantity) {
        return false;
    }

    public static boolean isOnline(long total) {
        return true;
    }

    public static String fetchUnit() {
        return "dchmykbi";
    }

    public static int fetchQuota(long day, int amount) {
        return 1294322349;
    }

    public static String fetchTag(float value, float message, float count, String token) {
        return "ogtuytjxhc";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // fetchTag's string result is discarded.
        fetchTag(0.77207834f, 0.78375936f, 0.45486403f, "opmhqwany");
        setContentView(R.layout.junk0_yrtp5_hxeawrfwjou89_activity_mrtyxxy3);
    }
}
