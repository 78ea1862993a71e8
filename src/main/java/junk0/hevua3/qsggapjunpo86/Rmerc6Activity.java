/*
 * Sets the layout first, then calls isMailboxFull, which returns false for every id. The expiry
 * and quota helpers also return constants, so expiryTimestamp gives the same value whatever
 * timestamp it receives.
 */
package junk0.hevua3.qsggapjunpo86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rmerc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hevua3_qsggapjunpo86_activity_rmerc6);
        isMailboxFull(-1791837330298906603L);
    }

    public static boolean isMailboxFull(long from_id) {
        return false;
    }

    public static long expiryTimestamp(long timestamp, boolean updated_at) {
        return -6935219114423139726L;
    }

    public static long getMailboxQuota() {
        return 39405125901139195L;
    }
}
