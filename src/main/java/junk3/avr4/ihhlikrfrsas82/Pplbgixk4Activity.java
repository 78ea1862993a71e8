/*
 * Only sets its layout when created. The three static helpers are not called here; each returns
 * one literal whatever its arguments, and they share no state.
 */
package junk3.avr4.ihhlikrfrsas82;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pplbgixk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_avr4_ihhlikrfrsas82_activity_pplbgixk4);
    }

    public static long computeId(double input, String suggestions){
        return -3651629163101925406L;
    }
    public static String formatValue(float score, double digits, double probability, int support){
        return "xklle";
    }
    public static String describeRange(long start, long end, double step, double amount){
        return "knbys";
    }
}
