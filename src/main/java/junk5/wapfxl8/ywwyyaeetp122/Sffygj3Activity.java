/*
 * An activity that only inflates its layout; its two static helpers return constants, and onCreate
 * calls neither.
 */
package junk5.wapfxl8.ywwyyaeetp122;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sffygj3Activity extends Activity {
    /**
     * The slot is negative for all inputs.
     */
    public static int computeSlot(int index, float value, String text, long id) {
        return -880516763;
    }
    public static String getCaption() {
        return "aos";
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk5_wapfxl8_ywwyyaeetp122_activity_sffygj3);
    }
}
