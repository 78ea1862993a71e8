/*
 * Opens a screen that inflates one fixed layout. isHelpAvailable is always true and getHelpRatio
 * returns one constant for any flags or number.
 */
package junk.info.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HelpActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_djur8_qgowaqas94_activity_fgiit2);

        // This runs after the layout is set, but it only returns true, so nothing changes.
        isHelpAvailable();
    }

    public static boolean isHelpAvailable(){

        return true;
    }

    public static double getHelpRatio(boolean scale1, long scale2, boolean scale3){

        return 0.8127831230040494;
    }

}
