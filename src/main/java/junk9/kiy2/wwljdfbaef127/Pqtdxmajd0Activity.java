/*
 * Activity that, when created, calls a helper returning a fixed float, discards that result and
 * inflates its layout; the remaining helpers likewise return constants.
 */
package junk9.kiy2.wwljdfbaef127;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pqtdxmajd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentScore();
        setContentView(R.layout.junk9_kiy2_wwljdfbaef127_activity_pqtdxmajd0);
    }

    public static float currentScore(){
        float Max = 0.20321888F;
        return Max;
    }

    public static int pickIndex(int ListView,long ListIndexString,double ListDataString){
        int Count = 778888397;
        return Count;
    }

    /**
     * Returns the same literal for any argument, including null.
     */
    public static String formatEntry(String VideoViewDuration){
        return "jvowyv";
    }

}
