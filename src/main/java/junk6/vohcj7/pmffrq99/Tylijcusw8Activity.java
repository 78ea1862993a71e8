/*
 * Activity that inflates its layout in onCreate and then calls blendRates, ignoring its result;
 * mapOffset is not called there.
 */
package junk6.vohcj7.pmffrq99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tylijcusw8Activity extends Activity {

    public static long mapOffset(String label, double value) {
        long result = -697884062375409265L;
        return result;
    }

    /**
     * A negative steps count, as passed from onCreate, is not checked because the arguments are
     * never read.
     */
    public static double blendRates(double first, double second, int steps) {
        double result = 0.3390036505716131;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vohcj7_pmffrq99_activity_tylijcusw8);
        blendRates(0.15654653403052532, 0.946323072289612, -20117826);
    }
}
