/*
 * Passes min, max, value and flags to isWithinRange and ignores the boolean, then sets the layout.
 * The boolean helpers return fixed answers and the numeric ones return constants.
 */
package junk7.reyts7.tjwxroae1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kjkklegd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double min = 0.9116881939172007;
        double max = 0.3292724387078171;
        double value = 0.7184958128693405;
        int flags = -506324948;
        isWithinRange(min, max, value, flags);
        setContentView(R.layout.junk7_reyts7_tjwxroae1_activity_kjkklegd6);
    }

    /**
     * No comparison is made. With min 0.9116881939172007, max 0.3292724387078171 and value
     * 0.7184958128693405, the reversed bounds are not detected, and the result is false as for any
     * input.
     */
    public static boolean isWithinRange(double min, double max, double value, int flags) {
        return false;
    }

    public static float getDeltaValue(String a, double b, String c) {
        float delta = 0.641214F;
        return delta;
    }

    /**
     * Always false, even when d is null.
     */
    public static boolean isValidEntry(boolean a, boolean b, boolean c, String d) {
        return false;
    }

    /**
     * Always true, whatever a, b and c hold.
     */
    public static boolean isAllowed(float a, boolean b, float c) {
        return true;
    }

    public static double getLoadFactor() {
        double loadFactor = 0.21586854534966282;
        return loadFactor;
    }

}
