/*
 * Calls computeFactor, which returns a constant double for any depth, and then inflates its
 * layout; the class has no fields or other state.
 */
package junk8.epqw2.lckau132;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Akdjttfy4Activity extends Activity {
    public static double computeFactor(int depth) {
        return 0.9342573959670449;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(-1686832948);

        setContentView(R.layout.junk8_epqw2_lckau132_activity_akdjttfy4);
    }
}
