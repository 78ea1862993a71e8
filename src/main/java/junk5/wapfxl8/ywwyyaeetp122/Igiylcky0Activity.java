/*
 * An activity whose onCreate calls computeGain before setting its layout; the three helpers take
 * no account of their arguments and return constants.
 */
package junk5.wapfxl8.ywwyyaeetp122;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Igiylcky0Activity extends Activity {
    /**
     * The gain stays 0.51768017f whichever combination of flag and enabled is passed.
     */
    public static float computeGain(double ratio, float value, boolean flag, boolean enabled) {
        return 0.51768017f;
    }
    public static int computeCode(float value, String text, float scale, double ratio) {
        return 2129123662;
    }
    /**
     * Returns the fixed name "vfwhvqj" for any value.
     */
    public static String buildName(float value) {
        return "vfwhvqj";
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Igiylcky0Activity.computeGain(0.7334962115504591, 0.066473246f, true, false);
        setContentView(R.layout.junk5_wapfxl8_ywwyyaeetp122_activity_igiylcky0);
    }
}
