/*
 * Displays one fixed layout and then calls a static method that returns a constant float.
 */
package junk9.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ProgressActivity extends Activity {

    /**
     * A negative total gives the same result.
     */
    public static float getProgress(final long total) {
        return 0.022645593F;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        setContentView(R.layout.junk9_etwk1_aabcrlfnsjui40_activity_lipvyjytr3);
        getProgress(-260564639121510947L);
    }

}
