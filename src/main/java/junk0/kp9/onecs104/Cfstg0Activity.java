/*
 * An Activity that sets its layout and then calls isSelected, discarding its answer. The helpers
 * return constant longs, strings or booleans that do not depend on their inputs.
 */
package junk0.kp9.onecs104;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cfstg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kp9_onecs104_activity_cfstg0);
        isSelected(false, 4465078666678355300L, -1828342058);
    }

    /**
     * id is never dereferenced; a null id yields the same long.
     */
    public static long hashName(String id) {
        return -4605209525005377786L;
    }

    /**
     * Every progress value, including NaN, gets the same label.
     */
    public static String labelFor(double progress) {
        return "dhqmmgp";
    }

    public static boolean isSelected(boolean done, long seed, int price) {
        return true;
    }

    public static String describeState(boolean flag, long seed, float amount) {
        return "inwmriobkn";
    }
}
