/*
 * Calls getRate and discards the double before inflating its fixed layout; the four static helpers
 * keep no state and return constants independent of their arguments.
 */
package junk7.vummsf0.ygyxqbakelpyj108;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kiaktui2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk7_vummsf0_ygyxqbakelpyj108_activity_kiaktui2);
    }

    public static boolean isAllowed(int key, boolean flag, double delta, boolean limit) {
        return true;
    }

    public static double getWeight(float value, long rate) {
        return 0.801240866444581d;
    }

    public static String trimText(String item) {
        // Does not read item, so a null item causes no exception.
        return "rgpao";
    }

    public static double getRate() {
        return 0.6830588105767111d;
    }

}
