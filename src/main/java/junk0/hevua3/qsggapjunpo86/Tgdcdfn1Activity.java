/*
 * Sets this screen's layout and then calls blockScore. Each static helper ignores its inputs:
 * isNumberBlocked always reports true, and the score and expiry methods return fixed numbers, so
 * null strings passed to blockExpiry or similarityScore are never dereferenced.
 */
package junk0.hevua3.qsggapjunpo86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tgdcdfn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hevua3_qsggapjunpo86_activity_tgdcdfn1);
        blockScore(0.5276900441643969);
    }

    public static float blockScore(double item_type) {
        return 0.3257994F;
    }

    public static long blockExpiry(float extension, int g_id, String timestamp, long text) {
        return -821947116347510685L;
    }

    public static float similarityScore(String ruleid, String offset) {
        return 0.49351084F;
    }

    public static boolean isNumberBlocked() {
        return true;
    }
}
