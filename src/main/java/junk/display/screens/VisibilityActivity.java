/*
 * Opens a screen that inflates one fixed layout. isVisibleState is true for any arguments, and the
 * call before setContentView affects neither the visibility nor the layout.
 */
package junk.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class VisibilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isVisibleState(0.4634778f,-1426649017,false,true);

        setContentView(R.layout.junk0_csjp1_ojrdgmuqjqe73_activity_rmabafd7);
    }

    public static void logMetric(double scale1, int scale2, float scale3){


    }

    public static boolean isVisibleState(float scale1, int scale2, boolean scale3, boolean scale4){

        return true;
    }

}
