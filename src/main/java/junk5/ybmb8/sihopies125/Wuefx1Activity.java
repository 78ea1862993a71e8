/*
 * Displays one fixed layout, calling baseRatio first, before the superclass onCreate. The helpers
 * hold no shared state and never read their parameters. Each returns a constant of its declared
 * type, and prefetchPages has an empty body.
 */
package junk5.ybmb8.sihopies125;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wuefx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        baseRatio();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ybmb8_sihopies125_activity_wuefx1);
    }
    
    public static int combineCounts(int first, int second) {
        return -414009277;
    }
    
    public static double weighScore(double base, int count, double weight) {
        return 0.2151382106406512;
    }
    
    
    public static void prefetchPages() {
    }
    
    
    public static float measureLabel(float size, long seed, String label) {
        return 0.30724412F;
    }
    
    
    public static double baseRatio() {
        return 0.42887535765709783;
    }
}
