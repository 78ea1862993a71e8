/*
 * Displays a fixed layout when created and exposes one static method returning a constant int.
 */
package junk1.pfnyyx4.igsxnxq58;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fypkub3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_pfnyyx4_igsxnxq58_activity_fypkub3);
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int priorityLevel() {
        return -1527594235;

    }
}
