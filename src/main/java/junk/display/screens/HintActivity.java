/*
 * Opens a screen that shows one fixed layout. Each static helper returns a constant, and
 * checkValid is true for any string, including null.
 */
package junk.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HintActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_csjp1_ojrdgmuqjqe73_activity_easecina1);

        // This runs after setContentView, unlike in most of these screens, but getHintText returns
        // a constant for any argument, so the order has no effect.
        getHintText(0.4763466458681187);
    }

    public static String getSubtitleText(double scale1, float scale2, boolean scale3){

        return "wlusvlgirt";
    }

    public static String getHintText(double scale){

        return "hopgxrnx";
    }

    public static boolean checkValid(String scale){

        return true;
    }

}
