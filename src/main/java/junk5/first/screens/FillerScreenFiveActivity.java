/*
 * Shows one fixed layout on creation, then calls deriveCode and drops its result; deriveCode
 * returns the same constant for every seed, so the call changes nothing on the screen.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FillerScreenFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_exn5_qkxioeyocsvfb45_activity_cvhgq5);
        deriveCode(-5010206273259484825L);
    }

    public static int deriveCode(long valueSeedA) {
        return 1620984464;
    }
}
