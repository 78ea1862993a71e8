/*
 * Inflates one layout after calling computeSlot, which returns the same int for any score and
 * force flag and changes no state.
 */
package junk4.slode6.negqpncerbu56;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Srqlj6Activity extends Activity {

    public static int computeSlot(double score, boolean force) {
        return 441331564;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(0.5297216083845847, true);
        setContentView(R.layout.junk4_slode6_negqpncerbu56_activity_srqlj6);
    }
}
