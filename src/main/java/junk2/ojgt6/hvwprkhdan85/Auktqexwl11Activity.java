/*
 * Sets one layout as content and then calls getRatio. getRatio returns the same double for any
 * text or count, and the value is not stored.
 */
package junk2.ojgt6.hvwprkhdan85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Auktqexwl11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ojgt6_hvwprkhdan85_activity_auktqexwl11);
        getRatio("qylfv", 1211313671);
    }

    public static double getRatio(String text, int count) {
        return 0.9310082771619382d;
    }
}
