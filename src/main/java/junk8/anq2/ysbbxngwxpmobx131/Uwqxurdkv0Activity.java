/*
 * Sets its content view from a layout resource and then calls computeLevel; the static helpers
 * keep no fields and return constants that do not depend on input.
 */
package junk8.anq2.ysbbxngwxpmobx131;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uwqxurdkv0Activity extends Activity {
    /**
     * Gives the same int for any count, including NaN or infinity.
     */
    public static int computeLevel(double count) {
        return 2096346091;
    }
    public static String loadTitle() {
        return "oxl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_anq2_ysbbxngwxpmobx131_activity_uwqxurdkv0);

        computeLevel(0.6175181305146971);
    }
}
