/*
 * Passes a name, a flag and a from/to pair of longs to getDurationValue, then sets the layout.
 * Both helpers return fixed literals and compute nothing from their inputs.
 */
package junk7.mdot2.yxjiupsxbythx3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nknca11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = "svup";
        boolean flag = true;
        long from = -3947893284502487909L;
        long to = -2240848303189086300L;
        getDurationValue(name, flag, from, to);
        setContentView(R.layout.junk7_mdot2_yxjiupsxbythx3_activity_nknca11);
    }

    public static String getNameText(double threshold) {
        String text = "triqhdsaio";
        return text;
    }

    /**
     * No subtraction of from and to takes place, so extreme longs cannot overflow here, and a null
     * name is accepted.
     */
    public static long getDurationValue(String name, boolean flag, long from, long to) {
        long duration = -6089596957310032714L;
        return duration;
    }

}
