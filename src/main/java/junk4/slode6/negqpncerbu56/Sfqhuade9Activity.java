/*
 * Activity with a single layout; getLimit and isEnabledFor return constants for any factor or
 * threshold, and onCreate calls getLimit before setContentView.
 */
package junk4.slode6.negqpncerbu56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sfqhuade9Activity extends Activity {

    public static int getLimit(double factor) {
        return 1839932336;
    }

    /**
     * False for every threshold.
     */
    public static boolean isEnabledFor(double threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit(0.044869941360167975);
        setContentView(R.layout.junk4_slode6_negqpncerbu56_activity_sfqhuade9);
    }
}
