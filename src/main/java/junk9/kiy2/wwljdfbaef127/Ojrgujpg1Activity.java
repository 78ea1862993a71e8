/*
 * Activity that, when created, calls an empty static method and then inflates its layout; the
 * other static methods each hand back a fixed number and share no state, so they can be called in
 * any order.
 */
package junk9.kiy2.wwljdfbaef127;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ojrgujpg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters();
        setContentView(R.layout.junk9_kiy2_wwljdfbaef127_activity_ojrgujpg1);
    }

    public static long flagTimestamp(boolean leadingDigit){
        long SATISFACTION = -384347042118977372L;
        return SATISFACTION;
    }

    public static void clearCache(){
    }

    public static float toLevel(double Region){
        float Overtime = 0.056210756F;
        return Overtime;
    }

    public static double toRatio(long Count){
        double Ratio = 0.6276331246885102;
        return Ratio;
    }

    /**
     * Empty body, so calling it from onCreate changes nothing.
     */
    public static void resetCounters(){
    }

}
