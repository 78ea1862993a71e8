/*
 * Shows one fixed layout after calling a static method that returns a constant string; that string
 * is not passed to the layout.
 */
package junk9.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HelpActivity extends Activity {

    public static String getHelpText() {
        return "bcar";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the activity's layout.
        getHelpText();
        setContentView(R.layout.junk9_etwk1_aabcrlfnsjui40_activity_uuhxwrcqu1);
    }

}
