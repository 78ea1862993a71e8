/*
 * Inflates one layout after base setup. computeSize and getBase return fixed values no matter what
 * is passed.
 */
package junk2.ojgt6.hvwprkhdan85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bhetu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is discarded and nothing is modified, so this call does not affect the
        // layout set next.
        computeSize(0.24860227f, -1378992076, true, 1455299180644583123L);
        setContentView(R.layout.junk2_ojgt6_hvwprkhdan85_activity_bhetu4);
    }

    public static int computeSize(float ratio, int count, boolean flag, long time) {
        return 1107353391;
    }

    public static long getBase() {
        return 7457353943197029810L;
    }
}
