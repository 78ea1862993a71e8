/*
 * Sends an id and an index to getSlotIndex, then sets the layout. The remaining helpers either
 * return fixed numbers or return immediately, and none of them keeps state between calls.
 */
package junk7.mdot2.yxjiupsxbythx3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wnqhaip0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long id = -3536441358190336615L;
        int index = 998076012;
        getSlotIndex(id, index);
        setContentView(R.layout.junk7_mdot2_yxjiupsxbythx3_activity_wnqhaip0);
    }

    /**
     * Neither id nor index is bounds-checked or used, so any values are accepted.
     */
    public static int getSlotIndex(long id, int index) {
        int slot = -2042038280;
        return slot;
    }

    public static void clearBuffer() {
        return;
    }

    /**
     * The limit is not stored anywhere, so later calls see no change.
     */
    public static void setThreshold(double limit) {
        return;
    }

    /**
     * Returns the same double for any a and b, and a null c does not throw.
     */
    public static double getBaseAmount(int a, double b, String c) {
        return 0.734628575606786;
    }

    public static float getDefaultRatio() {
        return 0.8630961F;
    }

}
