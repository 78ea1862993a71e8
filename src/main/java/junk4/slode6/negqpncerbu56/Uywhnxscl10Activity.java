/*
 * Calls isFlagged, which always returns false and touches no state, then inflates the activity's
 * single layout resource.
 */
package junk4.slode6.negqpncerbu56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uywhnxscl10Activity extends Activity {

    public static boolean isFlagged() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFlagged();
        setContentView(R.layout.junk4_slode6_negqpncerbu56_activity_uywhnxscl10);
    }
}
