/*
 * Shows one layout screen after calling resetState, which has an empty body, so no state is
 * changed before the layout is set.
 */
package junk8.pvs0.mkdsnkdckwoq109;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sfohxhane7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk8_pvs0_mkdsnkdckwoq109_activity_sfohxhane7);
    }
    /**
     * Returns false for every flag combination and stamp.
     */
    public static boolean checkAccess(boolean read, boolean write, boolean admin, long stamp) {
        return false;
    }
    public static void resetState() {
    }
    public static double parseWeight(String text) {
        return 0.48198043120976897;
    }
}
