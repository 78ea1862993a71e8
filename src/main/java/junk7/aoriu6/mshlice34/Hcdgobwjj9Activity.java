/*
 * Shows one screen from a layout resource after calling matchRange, which returns false for any
 * bounds and text. isEnabled is always true and baseGain is one fixed float, so none of these
 * depend on state.
 */
package junk7.aoriu6.mshlice34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hcdgobwjj9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchRange(0.15468249732762018d, 0.7182922392612883d, "sflnmio");
        setContentView(R.layout.junk7_aoriu6_mshlice34_activity_hcdgobwjj9);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float baseGain() {
        return 0.12427735f;
    }

    public static boolean matchRange(double ratio, double ratio2, String text) {
        return false;
    }
}
