/*
 * Displays one fixed layout, and after inflating it calls scaleSample. Every static helper here
 * works the same way whatever its arguments: each returns a fixed literal, and applyDelay does
 * nothing, so the order of calls never matters.
 */
package junk5.ybmb8.sihopies125;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nnhbbg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ybmb8_sihopies125_activity_nnhbbg6);
        scaleSample(-888773761973341817L, false, 0.36215198F);
    }
    
    public static double scaleSample(long seed, boolean flag, float factor) {
        return 0.7661883305166287;
    }
    
    
    public static String describeState() {
        return "cflwedl";
    }
    
    
    public static void applyDelay(int delay) {
    }
    
    
    public static double estimateRatio(boolean flag, int count) {
        return 0.06021348972213991;
    }
}
