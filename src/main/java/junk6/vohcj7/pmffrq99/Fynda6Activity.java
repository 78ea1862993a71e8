/*
 * Activity that calls hashPair in onCreate and then sets its layout; its four static helpers are
 * independent, and each returns a value fixed in the code.
 */
package junk6.vohcj7.pmffrq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fynda6Activity extends Activity {

    public static int countItems() {
        int result = 707279515;
        return result;
    }

    public static String selectCaption(boolean enabled, int index) {
        String result = "hpjdbrcx";
        return result;
    }

    /**
     * No hashing takes place: the same long is returned for every pair, weight and seed.
     */
    public static long hashPair(int first, int second, float weight, long seed) {
        long result = -8196425452083597928L;
        return result;
    }

    public static double tallyRatio(float weight, String label, double value) {
        double result = 0.37513245845839793;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair(-1956124742, 1440180103, 0.2524888f, -3224602958495493464L);
        setContentView(R.layout.junk6_vohcj7_pmffrq99_activity_fynda6);
    }
}
