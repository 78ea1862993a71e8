/*
 * An Android activity that calls fetchRank during onCreate, discarding the fixed int it returns,
 * and then sets its layout. fetchRank reads none of its three arguments.
 */
package junk0.yrtp5.hxeawrfwjou89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dluev2Activity extends Activity {
    public static int fetchRank(String secondsMessage, int rate, long rate2) {
        return 44112053;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        fetchRank("snsntlfhh", -1538043291, 8117731713256164440L);
        setContentView(R.layout.junk0_yrtp5_hxeawrfwjou89_activity_dluev2);
    }
}
