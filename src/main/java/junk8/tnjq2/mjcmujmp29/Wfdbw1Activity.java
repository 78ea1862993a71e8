/*
 * Inflates its layout, then calls pickSlot; verifyEntry returns true and pickSlot returns one
 * fixed long, neither reading its arguments.
 */
package junk8.tnjq2.mjcmujmp29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wfdbw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tnjq2_mjcmujmp29_activity_wfdbw1);
        pickSlot(-970641060, 4220558839441577747L, 336164765);
    }
    public static boolean verifyEntry(boolean strict, int index, String label, int limit) {
        return true;
    }
    /**
     * A negative index, as onCreate passes, gets the same slot as any other.
     */
    public static long pickSlot(int index, long seed, int limit) {
        return -456921447985818069L;
    }
}
