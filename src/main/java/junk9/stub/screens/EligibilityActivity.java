/*
 * Displays one fixed layout after calling a single static check whose answer does not depend on
 * its arguments.
 */
package junk9.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class EligibilityActivity extends Activity {

    /**
     * Always returns false, including for a null score or title.
     */
    public static boolean isEligible(final double factor, final String score,
        final String title, final long offset) {
        return false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        isEligible(0.014647771038842405, "kpgtxwvcog", "eitsoqh", 3804521065370329386L);
        setContentView(R.layout.junk9_etwk1_aabcrlfnsjui40_activity_evdmjcf2);
    }

}
