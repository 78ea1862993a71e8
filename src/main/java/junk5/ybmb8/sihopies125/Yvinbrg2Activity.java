/*
 * Sets one fixed layout during creation and afterwards calls sampleRate, a static helper that
 * returns the same float regardless of its rate, seed or flag arguments.
 */
package junk5.ybmb8.sihopies125;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yvinbrg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ybmb8_sihopies125_activity_yvinbrg2);
        sampleRate(-984858159, 8870523259673728557L, false);
    }
    
    public static float sampleRate(int rate, long seed, boolean flag) {
        return 0.542201F;
    }
}
