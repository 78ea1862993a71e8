/*
 * Activity that, when created, calls one static helper and then inflates its layout; the helpers
 * share no fields, and each returns a fixed constant or does nothing, whatever the arguments or
 * call order.
 */
package junk9.kiy2.wwljdfbaef127;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hwgslnkn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is discarded, and because the helper reads no view state it can run
        // before setContentView.
        sumTicks(0.9434107F,0.6635585F,0.23929918234381098);
        setContentView(R.layout.junk9_kiy2_wwljdfbaef127_activity_hwgslnkn5);
    }

    public static float measureGap(String MAX_INT,String Content,float getMaxInt,String sound){
        float Radius = 0.0076796412F;
        return Radius;
    }

    /**
     * Has an empty body, so passing null content has no effect.
     */
    public static void logValue(String content,double message){
    }

    public static double computeWeight(String content,boolean  Message,float port,double Des){
        double Operator = 0.8459257848678245;
        return Operator;
    }

    public static long sumTicks(float byteArray,float getByteArray,double AmployeeID){
        long Balance = -2582470314083105795L;
        return Balance;
    }

}
