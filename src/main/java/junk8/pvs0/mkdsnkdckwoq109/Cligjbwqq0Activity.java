/*
 * Shows one layout screen, calling pickOffset with fixed arguments first; the helpers ignore their
 * parameters and each returns one constant.
 */
package junk8.pvs0.mkdsnkdckwoq109;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cligjbwqq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickOffset(false, 0.5405301F);
        setContentView(R.layout.junk8_pvs0_mkdsnkdckwoq109_activity_cligjbwqq0);
    }
    public static long pickOffset(boolean flag, float scale) {
        return 4900006797946696972L;
    }
    public static long scaleDuration(long duration, float scale) {
        return -1724514645187255129L;
    }
    /**
     * Returns false for every index, weight and ratio, so no input makes it report true.
     */
    public static boolean isReady(int index, float weight, double ratio) {
        return false;
    }
}
