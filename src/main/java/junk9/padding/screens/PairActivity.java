/*
 * Shows one fixed layout and calls a static method that returns a constant.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PairActivity extends Activity {

    /**
     * No addition takes place, so a plus b cannot overflow here.
     */
    public static int sumPair(final int a, final int b) {
        return -1873241739;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        sumPair(-1058642745, -101872620);
        setContentView(R.layout.junk9_ecwxl3_ebyrl95_activity_chyhsvcvg3);
    }

}
