/*
 * Shows one layout screen after calling sumTotal; the four helpers share no state and each returns
 * a constant that does not depend on its arguments.
 */
package junk8.tnjq2.mjcmujmp29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gwkbiel7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTotal("ahuido");
        setContentView(R.layout.junk8_tnjq2_mjcmujmp29_activity_gwkbiel7);
    }
    public static int countHits(String name, boolean enabled, long stamp) {
        return -1745285929;
    }
    public static String buildCode(float scale, long seed) {
        return "ybqmcensw";
    }
    public static long measureWindow(float scale, boolean strict, String label, double ratio) {
        return -7290826336315604130L;
    }
    /**
     * Returns the same sum for any text, empty or null.
     */
    public static int sumTotal(String text) {
        return 2144218255;
    }
}
