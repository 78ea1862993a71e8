/*
 * Calls formatLabel with fixed ints, drops the string it returns, then inflates its layout; both
 * format helpers return one fixed string regardless of input.
 */
package junk7.vummsf0.ygyxqbakelpyj108;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kclbiiol0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(-1150534347, true, 771418325);
        setContentView(R.layout.junk7_vummsf0_ygyxqbakelpyj108_activity_kclbiiol0);
    }

    public static String formatTitle(String item, boolean flag) {
        // Returns the same string for a null item too.
        return "tax";
    }

    public static String formatLabel(int count, boolean active, int description) {
        return "eofl";
    }

}
