/*
 * Activity that calls a constant-returning helper before inflating its layout; its two static
 * methods keep no state.
 */
package junk9.kiy2.wwljdfbaef127;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qebqsivub4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retryDelay(true);
        setContentView(R.layout.junk9_kiy2_wwljdfbaef127_activity_qebqsivub4);
    }

    /**
     * True and false both yield the same double.
     */
    public static double retryDelay(boolean BaseHttpConsumer){
        double Wrap = 0.13559548114775066;
        return Wrap;
    }

    public static long sessionTimeout(){
        long Tip = 5459340658171267326L;
        return Tip;
    }

}
