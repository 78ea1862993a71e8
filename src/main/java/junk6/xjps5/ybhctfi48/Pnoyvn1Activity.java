/*
 * Activity that calls adjustScale and then sets its layout; each helper yields a constant
 * independent of input.
 */
package junk6.xjps5.ybhctfi48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pnoyvn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustScale(0.6210955F);
        setContentView(R.layout.junk6_xjps5_ybhctfi48_activity_pnoyvn1);
    }

    public static int computeIndex(int mode, double ratio, int maxValue) {
        return 1769184922;
    }

    public static void clearBuffer(double value) {
    }

    /**
     * Returns -306471069 for any pair of values, equal or not.
     */
    public static int compareValues(double first, double second) {
        return -306471069;
    }

    /**
     * Same result for every int.
     */
    public static double toRatio(int value) {
        return 0.5322399321821525;
    }

    /**
     * Returns 0.17106432F for any value.
     */
    public static float adjustScale(float value) {
        return 0.17106432F;
    }
}
