/*
 * Calls calculate before setting the content view, but calculate holds no state and reads none of
 * its arguments, so the screen shows only the fixed layout.
 */
package junk2.opmlcn1.mrbjhmenrcyjfg71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ewqagmpta1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculate("yjr", 0.5119553031000552d, 4623535979658057602L, -543835065);
        setContentView(R.layout.junk2_opmlcn1_mrbjhmenrcyjfg71_activity_ewqagmpta1);
    }

    public static double calculate(String text, double amount, long value, int count) {
        return 0.9975520985023745d;
    }

    /**
     * Returns the same int for any text, including null, and for any amount.
     */
    public static int getCount(String text, double amount) {
        return 1744974317;
    }
}
