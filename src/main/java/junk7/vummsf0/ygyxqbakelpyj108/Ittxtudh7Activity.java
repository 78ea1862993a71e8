/*
 * Calls buildSummary and discards its string before inflating the fixed layout; isPremium is not
 * called here and always returns true.
 */
package junk7.vummsf0.ygyxqbakelpyj108;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ittxtudh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.27862298f, 0.62240845f, 0.4191019f, true);
        setContentView(R.layout.junk7_vummsf0_ygyxqbakelpyj108_activity_ittxtudh7);
    }

    public static boolean isPremium() {
        return true;
    }

    public static String buildSummary(float total, float delta, float amount, boolean limit) {
        // Ignores all four parameters.
        return "gncftcsc";
    }

}
