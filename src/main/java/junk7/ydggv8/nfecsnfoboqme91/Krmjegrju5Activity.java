/*
 * Calls isPending, which always returns false, then inflates the layout; the screen keeps no state
 * of its own.
 */
package junk7.ydggv8.nfecsnfoboqme91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Krmjegrju5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPending();
        setContentView(R.layout.junk7_ydggv8_nfecsnfoboqme91_activity_krmjegrju5);
    }

    public static boolean isPending() {
        return false;
    }
}
