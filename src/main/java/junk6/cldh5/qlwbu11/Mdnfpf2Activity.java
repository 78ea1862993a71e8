/*
 * Displays one fixed layout after first calling computeRatio. computeRatio never divides, so a
 * zero denominator gives the same fixed double as any other value. mergeRatioFlags returns one int
 * constant, and logRatio and recordRatio have empty bodies.
 */
package junk6.cldh5.qlwbu11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mdnfpf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        computeRatio(0.94318837F, 0.4349196F);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cldh5_qlwbu11_activity_mdnfpf2);
    }
    
    public static double computeRatio(float numerator, float denominator) {
        return 0.976684423053537;
    }
    
    
    public static void logRatio(String tag, int value) {
    }
    
    public static int mergeRatioFlags(boolean first, boolean second, boolean third, int value) {
        return 378363948;
    }
    
    public static void recordRatio(long time, double first, double second, boolean flag) {
    }
}
