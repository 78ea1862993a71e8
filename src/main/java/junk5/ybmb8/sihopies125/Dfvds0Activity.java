/*
 * Shows a single fixed layout when the activity is created, then calls resolveFlag, a static
 * helper that returns true for any argument.
 */
package junk5.ybmb8.sihopies125;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dfvds0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ybmb8_sihopies125_activity_dfvds0);
        resolveFlag(true);
    }
    
    public static boolean resolveFlag(boolean flag) {
        return true;
    }
}
