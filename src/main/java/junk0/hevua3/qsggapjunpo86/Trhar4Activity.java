/*
 * Calls ringtoneDuration before setting the screen's layout. The three static helpers hold no
 * state and return constants regardless of arguments, so ringtoneIndex gives the same int for 0.0,
 * negative or NaN input.
 */
package junk0.hevua3.qsggapjunpo86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Trhar4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ringtoneDuration(289813930, -3894792597328016681L);
        setContentView(R.layout.junk0_hevua3_qsggapjunpo86_activity_trhar4);
    }

    public static int ringtoneIndex(double extension) {
        return -1334898104;
    }

    public static String defaultRingtoneName() {
        return "ehuefff";
    }

    public static long ringtoneDuration(int view_id, long notification_id) {
        return -768326210381995177L;
    }
}
