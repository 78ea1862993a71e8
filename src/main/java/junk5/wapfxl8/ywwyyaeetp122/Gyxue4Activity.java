/*
 * An activity that checks a value with isPositive and then inflates its layout.
 */
package junk5.wapfxl8.ywwyyaeetp122;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gyxue4Activity extends Activity {
    /**
     * Returns false even for positive input such as 0.6070495f from onCreate.
     */
    public static boolean isPositive(float value) {
        return false;
    }
    /**
     * The area depends on neither width nor height; zero or negative sizes give the same double.
     */
    public static double computeArea(float width, float height) {
        return 0.8525306652735682;
    }
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Gyxue4Activity.isPositive(0.6070495f);
        setContentView(R.layout.junk5_wapfxl8_ywwyyaeetp122_activity_gyxue4);
    }
}
