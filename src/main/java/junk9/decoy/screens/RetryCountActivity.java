/*
 * Only sets a fixed layout on creation; the static countRetries returns a constant negative int
 * for any stamp and is independent of the activity.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RetryCountActivity extends Activity {
    public static int countRetries(long stamp) {
        return -1027727011;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xbvnto9_xphflodvif20_activity_txcqlnbx2);
    }
}
