/*
 * Opens a screen that only inflates one fixed layout and calls no helpers. Each value-returning
 * static method gives back a single constant for any input, and reportEvent has no body, so
 * calling it records nothing.
 */
package junk.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BadgeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_csjp1_ojrdgmuqjqe73_activity_xvyknq3);
    }

    public static float getMargin(int scale1, boolean scale2, String scale3){

        return 0.6907516f;
    }

    public static String getBadgeText(){

        return "jfenmmhxd";
    }

    public static long getTimeout(long scale){

        return 5385219272615423491L;
    }

    public static void reportEvent(float scale1, long scale2, String scale3){


    }

}
