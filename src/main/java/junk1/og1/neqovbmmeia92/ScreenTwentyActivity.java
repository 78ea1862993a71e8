/*
 * Calls a static step helper that takes no arguments, then inflates this screen's single layout.
 */
package junk1.og1.neqovbmmeia92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenTwentyActivity extends Activity {

public static void runStep()
{
}
/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before setContentView so the base Activity is set up first.
        super.onCreate(savedInstanceState);
        runStep();
        setContentView(R.layout.junk1_og1_neqovbmmeia92_activity_vddcusn4);
    }
}
