/*
 * Activity whose onCreate runs the platform setup and then inflates its own layout, holding no
 * state of its own.
 */
package junk9.kiy2.wwljdfbaef127;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Awupewkn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kiy2_wwljdfbaef127_activity_awupewkn2);
    }

    /**
     * Returns the same constant for any input, including zero or NaN arguments.
     */
    public static double scaleRatio(float Factor,long Pixels,double Count,double Time){
        double Distance = 0.8445548609060042;
        return Distance;
    }

}
