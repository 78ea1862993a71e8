/*
 * Calls a static readiness check, which always returns true, then sets the layout on creation.
 */
package junk3.eqi9.kdukcrau47;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cywnfuhx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk3_eqi9_kdukcrau47_activity_cywnfuhx4);
    }

    /**
     * Ignores all four parameters and returns the same constant; both boolean checks below
     * likewise always return true.
     */
    public static long sumSamples(double start, boolean include, String name, boolean verbose){
        return -4633688288760613579L;
    }
    public static boolean isPositive(double amount){
        return true;
    }
    public static void noOp(){}
    public static boolean isReady(){
        return true;
    }
}
