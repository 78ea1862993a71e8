/*
 * Calls countRetries and drops the int before inflating its layout; getMargin and getAlpha take no
 * input and return fixed floats, with no shared state.
 */
package junk7.vummsf0.ygyxqbakelpyj108;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kmcalw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries(false, -6711237555335886685L, 8518915557340882169L, 787981820);
        setContentView(R.layout.junk7_vummsf0_ygyxqbakelpyj108_activity_kmcalw5);
    }

    public static float getMargin() {
        return 0.3252489f;
    }

    public static int countRetries(boolean enabled, long rate, long threshold, int index) {
        // Returns a fixed negative int whatever the inputs.
        return -144094254;
    }

    public static float getAlpha() {
        return 0.70658195f;
    }

}
