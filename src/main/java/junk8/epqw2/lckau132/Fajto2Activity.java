/*
 * Calls computeInterval, which yields one fixed negative long for any float, and then inflates the
 * screen's layout resource.
 */
package junk8.epqw2.lckau132;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fajto2Activity extends Activity {
    public static long computeInterval(float incomingInput) {
        return -5806844148087779158L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInterval(0.6826618f);

        setContentView(R.layout.junk8_epqw2_lckau132_activity_fajto2);
    }
}
