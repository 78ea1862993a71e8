/*
 * Sets one layout as content, then calls parseCode. parseCode returns the same double for every
 * string, including null, and the result is discarded.
 */
package junk2.inkw9.pngfkbw77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qwhdg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_inkw9_pngfkbw77_activity_qwhdg0);
        parseCode("csxkapt");
    }

    public static double parseCode(String text) {
        return 0.25991512912948533d;
    }
}
