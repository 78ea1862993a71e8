/*
 * Only inflates a fixed layout on creation; compute returns one constant for any input and update
 * has an empty body, and neither is called here.
 */
package junk3.gruokj1.jnatrlxnbnt63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ligrf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gruokj1_jnatrlxnbnt63_activity_ligrf8);
    }

    public static double compute(float value) {
    	return 0.48175651519625506;
    }

    public static void update(int value) {
    	
    }
}
