/*
 * Calls isReady, which always returns true, then lets the framework create the activity and sets
 * its single fixed layout.
 */
package junk5.ybmb8.sihopies125;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yqyepdxlj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isReady();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ybmb8_sihopies125_activity_yqyepdxlj4);
    }
    
    public static boolean isReady() {
        return true;
    }
}
