/*
 * Calls matchRatio and then sets a fixed layout in onCreate. matchRatio returns one constant
 * whatever strings it gets, and resetState has an empty body, so nothing carries over between
 * calls.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MatchRatioActivity extends Activity {
    public static void resetState() {
        // no-op
    }

    public static float matchRatio(String left, String right) {
        return 0.5748171F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchRatio("okvqylptam", "dkjb");
        setContentView(R.layout.junk9_tsjynv5_ywwjfcntshhvf51_activity_ryhkrq4);
    }
}
