/*
 * Shows one screen built from its own layout resource, first calling validateInput, which returns
 * true for any arguments. The other static helpers likewise ignore their parameters and return
 * fixed constants, keeping no state.
 */
package junk0.hevua3.qsggapjunpo86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eybwushp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(1406790128, true, true);
        setContentView(R.layout.junk0_hevua3_qsggapjunpo86_activity_eybwushp5);
    }

    public static int computeChecksum(int callerid, long msgid) {
        return -1031190616;
    }

    public static boolean validateInput(int stackid, boolean allow_network, boolean allow_animation) {
        return true;
    }
    public static int getDefaultSlot() {
        return 113719958;
    }
}
