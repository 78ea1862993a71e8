/*
 * An Activity that inflates its layout in onCreate after a call to isReady whose result is
 * discarded.
 */
package junk0.jnjy1.bmatwojjyvvv78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ajkeqnwt9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(true);
        setContentView(R.layout.junk0_jnjy1_bmatwojjyvvv78_activity_ajkeqnwt9);
    }

    /**
     * Always returns true; the argument is never read.
     */
    public static boolean isReady(boolean okvalue) {
        return true;
    }
}
