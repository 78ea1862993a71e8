/*
 * Sets a fixed layout and then calls getPrefix; each helper returns one hard-coded value and reads
 * none of its arguments, so results never depend on input or call order.
 */
package junk2.sq8.slumrw111;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pvexnm9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sq8_slumrw111_activity_pvexnm9);
        getPrefix(-8083125819450731739L, 0.85325277f);
    }

    public static boolean isVisible() {
        return false;
    }

    public static double getScore(boolean flag) {
        return 0.7097999849155175d;
    }

    /**
     * Neither long, nor the count, nor the factor reaches the result.
     */
    public static String getSuffix(long first, long second, int count, float factor) {
        return "tyjvxvs";
    }

    public static String getPrefix(long value, float factor) {
        return "wnm";
    }

    public static String getHeader(boolean flag, double amount) {
        return "ebdytewjl";
    }
}
