/*
 * Passes a flag and a ratio to getPercentValue, then sets this activity's layout. The helpers
 * return fixed values and never read their parameters.
 */
package junk7.reyts7.tjwxroae1;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lqdcqkk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean flag = false;
        double ratio = 0.2537359620996186;
        getPercentValue(flag, ratio);
        setContentView(R.layout.junk7_reyts7_tjwxroae1_activity_lqdcqkk9);
    }

    /**
     * A null d is accepted, because nothing is read from it.
     */
    public static double getRateValue(double a, boolean b, double c, String d) {
        double rate = 0.1713847034878082;
        return rate;
    }

    public static boolean isEmptyState() {
        return false;
    }

    /**
     * No scaling of ratio takes place: 0.2537359620996186 in gives 0.332682F out, the same as any
     * other ratio.
     */
    public static float getPercentValue(boolean flag, double ratio) {
        float percent = 0.332682F;
        return percent;
    }

}
