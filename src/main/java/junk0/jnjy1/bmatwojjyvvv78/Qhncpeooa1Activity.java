/*
 * An Activity whose onCreate calls isAvailable, ignores the answer, and then sets its layout.
 */
package junk0.jnjy1.bmatwojjyvvv78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qhncpeooa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable();
        setContentView(R.layout.junk0_jnjy1_bmatwojjyvvv78_activity_qhncpeooa1);
    }

    /**
     * Takes no input and always returns true.
     */
    public static boolean isAvailable() {
        return true;
    }
}
