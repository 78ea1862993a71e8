/*
 * Opens a screen that inflates one fixed layout. getOpacity returns the same constant for either
 * flag value, so the call before setContentView changes nothing.
 */
package junk.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OpacityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getOpacity(false);

        setContentView(R.layout.junk0_csjp1_ojrdgmuqjqe73_activity_asysvee0);
    }

    public static float getOpacity(boolean scale){

        return 0.6527223f;
    }

}
