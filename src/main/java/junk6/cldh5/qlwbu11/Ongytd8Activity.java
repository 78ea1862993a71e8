/*
 * Calls computeOffset before the superclass onCreate and then sets one fixed layout. computeOffset
 * and adjustOffset each return a fixed literal, so neither the start and end values nor the long
 * arguments affect the result.
 */
package junk6.cldh5.qlwbu11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ongytd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        computeOffset(0.6561870032613187, 0.6187998190271802, -1555495478644265256L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cldh5_qlwbu11_activity_ongytd8);
    }
    
    public static long computeOffset(double start, double end, long base) {
        return 5215654953929855760L;
    }
    
    public static double adjustOffset(double start, long first, long second, double end) {
        return 0.3007275197780066;
    }
}
