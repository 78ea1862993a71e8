/*
 * Activity inflating a single layout; its static helpers return constant values, and onCreate
 * calls computeCost after the content view is set without keeping the result.
 */
package junk4.slode6.negqpncerbu56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uwdgnc12Activity extends Activity {

    /**
     * Returns the same long for any fallback, attempts or threshold.
     */
    public static long getTimeout(boolean fallback, int attempts, float threshold) {
        return 8772830348219839546l;
    }

    public static double computeCost(int epoch, double weight, int attempts, float threshold) {
        return 0.9142321025428607;
    }

    public static String getLabel() {
        return "rjy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_slode6_negqpncerbu56_activity_uwdgnc12);
        computeCost(-962034625, 0.7087186654483381, 331235328, 0.38148153f);
    }
}
