/*
 * Activity that, when created, calls a constant-returning helper and then inflates its layout; its
 * static helpers keep no state, so results never vary with the arguments.
 */
package junk9.kiy2.wwljdfbaef127;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ixtuv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSize(0.5176732722691401,7025251827570794261L,-450691797,0.8383295F);
        setContentView(R.layout.junk9_kiy2_wwljdfbaef127_activity_ixtuv3);
    }

    /**
     * Always returns false; no code path changes it.
     */
    public static boolean isReady(){
        return false;
    }

    public static double measureSize(double MinutesRoom,long Result,int ResultString,float getResult){
        double Size = 0.11422002598459513;
        return Size;
    }

}
