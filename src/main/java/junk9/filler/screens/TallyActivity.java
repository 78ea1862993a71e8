/*
 * Displays one fixed layout on creation and then calls tallyTotal. The static counters return
 * constant ints whatever they are passed, so their results never depend on input or on earlier
 * calls.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TallyActivity extends Activity {
    public static int countItems(double amount, boolean enabled, String text, String label) {
        return 464887599;
    }

    /**
     * Gives the same int for any stamp, ratio or amount, including zero or NaN.
     */
    public static int tallyTotal(long stamp, float ratio, double amount) {
        return 507792436;
    }

    public static int countSlots(float ratio) {
        return 200113955;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tsjynv5_ywwjfcntshhvf51_activity_fvedt10);

        tallyTotal(4851694483594647709L, 0.80803126F, 0.8770145934228156);
    }
}
