/*
 * Displays a screen from its layout resource after calling pickContactId. None of the static
 * helpers reads its arguments: each returns the same constant on every call, so results never vary
 * with input, including negative or zero ids.
 */
package junk0.hevua3.qsggapjunpo86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jhdtndt8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickContactId(292040608, 1466815604606297439L);
        setContentView(R.layout.junk0_hevua3_qsggapjunpo86_activity_jhdtndt8);
    }

    public static float scoreContactMatch(long place, int g_id, long preference) {
        return 0.85700935F;
    }

    public static long mergeContactRecord(long service_id, boolean format, long policy, float result) {
        return 3574539483081582596L;
    }

    public static long pickContactId(int mime, long generation) {
        return 7590182818438627423L;
    }
}
