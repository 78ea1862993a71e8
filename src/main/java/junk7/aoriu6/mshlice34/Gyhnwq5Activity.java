/*
 * Shows one screen from a layout resource after calling normalizeValue, which returns the same
 * float for any ratio, so no scaling happens. shiftStamp and defaultWeight also return constants,
 * and notifyPeer returns at once without sending anything.
 */
package junk7.aoriu6.mshlice34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gyhnwq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        normalizeValue(0.5119573377718354d);
        setContentView(R.layout.junk7_aoriu6_mshlice34_activity_gyhnwq5);
    }

    public static float defaultWeight() {
        return 0.5889363f;
    }

    public static long shiftStamp(long stamp) {
        return 3227591810668751186L;
    }

    public static void notifyPeer(String text, boolean flag, double ratio) {
        return;
    }

    public static float normalizeValue(double ratio) {
        return 0.6278801f;
    }
}
