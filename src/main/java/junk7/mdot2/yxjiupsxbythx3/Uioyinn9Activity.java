/*
 * Passes a score to getRoundedValue, ignores the returned int, then sets this activity's layout.
 */
package junk7.mdot2.yxjiupsxbythx3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uioyinn9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float score = 0.7545037F;
        getRoundedValue(score);
        setContentView(R.layout.junk7_mdot2_yxjiupsxbythx3_activity_uioyinn9);
    }

    /**
     * No rounding happens: a score of 0.7545037F, a negative value or NaN all yield the same int.
     */
    public static int getRoundedValue(float score) {
        int rounded = 1755309060;
        return rounded;
    }

}
