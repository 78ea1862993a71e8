/*
 * Calls acceptPolicyVersion before setting this screen's layout. Both policy helpers return true
 * for every input, so no timestamp, reason string or flag can make acceptance or the expiry check
 * come out false.
 */
package junk0.hyh6.ekygasqsdtq69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xhpdoephi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptPolicyVersion(false, "yavpyotwfy", false, 8940494321350069923L);
        setContentView(R.layout.junk0_hyh6_ekygasqsdtq69_activity_xhpdoephi2);
    }

    public static boolean acceptPolicyVersion(boolean api_id, String idx, boolean event_id, long timestamp) {
        return true;
    }

    public static boolean checkPolicyExpiry(long password, String reason, boolean previous_id) {
        return true;
    }
}
