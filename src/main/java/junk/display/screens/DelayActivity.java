/*
 * Opens a screen that inflates one fixed layout. getDelay and getScoreScale each return one
 * constant and take no part in building the screen.
 */
package junk.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The returned constant is not stored, so this call leaves the screen unchanged.
        getDelay();

        setContentView(R.layout.junk0_csjp1_ojrdgmuqjqe73_activity_pgegde6);
    }

    public static float getScoreScale(int scale1, boolean scale2, String scale3){

        return 0.8658141f;
    }

    public static double getDelay(){

        return 0.27756615529668105;
    }

}
