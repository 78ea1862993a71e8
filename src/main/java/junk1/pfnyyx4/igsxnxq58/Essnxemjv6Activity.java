/*
 * Inflates a fixed layout on creation, after calling a static helper that returns a constant.
 */
package junk1.pfnyyx4.igsxnxq58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Essnxemjv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; its result is dropped and both arguments are ignored.
        offsetValue(0.3022073f, -9094176893878869869L);
        setContentView(R.layout.junk1_pfnyyx4_igsxnxq58_activity_essnxemjv6);
    }

    public static long offsetValue(float normalized, long seedToken) {
        return 3395736699561043335L;

    }
}
