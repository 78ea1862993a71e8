/*
 * Activity whose onCreate calls weighFavorite with literal values, drops the float, and inflates
 * its layout.
 */
package junk1.gmuuon6.iesjpqawj12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kwufoxxg11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighFavorite(0.8499150532012404, 0.05600238f, "lanxdd", -171053296);
        setContentView(R.layout.junk1_gmuuon6_iesjpqawj12_activity_kwufoxxg11);
    }

    public static float weighFavorite(double rate, float y, String info, int delta) {
        return 0.19815099f;
    }

    /**
     * Returns one fixed int for any three longs, so all favourites rank equally.
     */
    public static int rankFavorite(long value, long ratio, long tag) {
        return 1696401497;
    }
}
