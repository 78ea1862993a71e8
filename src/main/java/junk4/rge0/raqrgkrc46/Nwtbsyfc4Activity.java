/*
 * Inflates one layout after calling getDefaultId, a static method that returns the same negative
 * long every time and keeps no state.
 */
package junk4.rge0.raqrgkrc46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nwtbsyfc4Activity extends Activity {

    public static long getDefaultId() {
        return -8477025119525352344l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultId();
        setContentView(R.layout.junk4_rge0_raqrgkrc46_activity_nwtbsyfc4);
    }
}
