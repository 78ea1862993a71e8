/*
 * An activity that reads getBaseline and then inflates its layout; the two helpers do not depend
 * on each other.
 */
package junk5.wapfxl8.ywwyyaeetp122;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jiciknis5Activity extends Activity {
    public static double getBaseline() {
        return 0.550515091594765;
    }
    /**
     * Does not start from getBaseline: it returns a different constant and ignores ratio, value
     * and id.
     */
    public static double adjustBaseline(double ratio, float value, long id) {
        return 0.32461681790541097;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Jiciknis5Activity.getBaseline();
        setContentView(R.layout.junk5_wapfxl8_ywwyyaeetp122_activity_jiciknis5);
    }
}
