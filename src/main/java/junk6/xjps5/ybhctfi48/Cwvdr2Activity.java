/*
 * Activity that sets its layout first and then calls sumTotal; its static helpers all return fixed
 * values and keep no state.
 */
package junk6.xjps5.ybhctfi48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cwvdr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xjps5_ybhctfi48_activity_cwvdr2);
        sumTotal(8482110094013927800L, 0.0887838013505422, 0.6247451014392348);
    }

    /**
     * Returns 873932258 without combining offset, weight or scale.
     */
    public static int sumTotal(long offset, double weight, double scale) {
        return 873932258;
    }

    public static int hashKey(int size, String prefix, long limit) {
        return 596013862;
    }

    /**
     * Returns the same fixed string; text and trimmed are not read.
     */
    public static String formatText(String text, boolean trimmed) {
        return "dhwmqkbu";
    }

    public static boolean isValid(float threshold, double baseline) {
        return false;
    }
}
