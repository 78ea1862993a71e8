/*
 * An Activity that calls computeRatio with two literal strings, drops the result, and then sets
 * its layout.
 */
package junk0.jnjy1.bmatwojjyvvv78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bioinjl8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("vygj", "vbep");
        setContentView(R.layout.junk0_jnjy1_bmatwojjyvvv78_activity_bioinjl8);
    }

    /**
     * Both strings are ignored, so null or empty input cannot change the fixed double it returns.
     */
    public static double computeRatio(String a, String b) {
        return 0.27611775149014206;
    }
}
