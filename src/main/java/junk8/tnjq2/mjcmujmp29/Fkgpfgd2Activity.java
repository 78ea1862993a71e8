/*
 * Inflates its layout, then calls isLocked; all boolean helpers return false for any input, and
 * computeDelay returns one fixed long.
 */
package junk8.tnjq2.mjcmujmp29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fkgpfgd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tnjq2_mjcmujmp29_activity_fkgpfgd2);
        isLocked();
    }
    /**
     * Gives false even for inputs that look in range, since min, label, inclusive and stamp are
     * never read.
     */
    public static boolean checkRange(float min, String label, boolean inclusive, long stamp) {
        return false;
    }
    public static boolean isPaused() {
        return false;
    }
    public static boolean isLocked() {
        return false;
    }
    public static long computeDelay(float start, boolean reverse, float end, boolean strict) {
        return -1968304531362629865L;
    }
}
