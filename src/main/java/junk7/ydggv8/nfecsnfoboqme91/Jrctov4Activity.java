/*
 * Calls normalize, which returns the same double for every float, including NaN, then inflates the
 * layout for this screen.
 */
package junk7.ydggv8.nfecsnfoboqme91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jrctov4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalize(0.4710995f);
        setContentView(R.layout.junk7_ydggv8_nfecsnfoboqme91_activity_jrctov4);
    }

    public static double normalize(float input1) {
        return 0.9270344944405954;
    }
}
