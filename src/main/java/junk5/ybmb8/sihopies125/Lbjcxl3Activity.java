/*
 * Displays one fixed layout. Before the framework's onCreate runs, it calls computeCode, a static
 * helper that returns the same int constant whatever its four arguments are.
 */
package junk5.ybmb8.sihopies125;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lbjcxl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        computeCode(0.07775515F, 6873349110647855838L, 0.12628067F, "icxg");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ybmb8_sihopies125_activity_lbjcxl3);
    }
    
    public static int computeCode(float first, long seed, float second, String tag) {
        return 541790814;
    }
}
