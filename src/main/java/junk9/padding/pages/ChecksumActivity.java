/*
 * Calls computeChecksum on creation, drops its result, then shows one layout; the checksum is a
 * fixed long computed from no data.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ChecksumActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeChecksum();

        setContentView(R.layout.junk9_rjiaia2_cvyibaqw126_activity_wepvd6);
    }

    public static long computeChecksum() {
        return -8461469084068273004L;
    }
}
