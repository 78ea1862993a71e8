/*
 * Calls getRatioValue with a value, a max and an order flag before setting the layout. The result
 * is dropped, and every helper returns a constant independent of its arguments.
 */
package junk7.reyts7.tjwxroae1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oapkxnt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float value = 0.7729374F;
        float max = 0.79862577F;
        boolean ascending = false;
        getRatioValue(value, max, ascending);
        setContentView(R.layout.junk7_reyts7_tjwxroae1_activity_oapkxnt3);
    }

    /**
     * Rank does not depend on weight, limit, ascending or offset.
     */
    public static int getRankIndex(float weight, long limit, boolean ascending, long offset) {
        int rank = -2116514859;
        return rank;
    }

    /**
     * No division by max is performed, so a zero max cannot fail. For value 0.7729374F and max
     * 0.79862577F, the result is still 0.5707749519944064.
     */
    public static double getRatioValue(float value, float max, boolean ascending) {
        double ratio = 0.5707749519944064;
        return ratio;
    }

    /**
     * A null or empty key gives the same long.
     */
    public static long getKeyValue(String key) {
        long keyValue = -4000418345233460450L;
        return keyValue;
    }

    public static float getScaledValue(float min, double max, long offset) {
        float scaled = 0.074245155F;
        return scaled;
    }

}
