/*
 * Calls getRate, which takes no input and returns one fixed float, then shows a fixed layout; the
 * rate has no effect on the view.
 */
package junk2.sq8.slumrw111;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bpvefmnb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk2_sq8_slumrw111_activity_bpvefmnb0);
    }

    public static float getRate() {
        return 0.2726162f;
    }
}
