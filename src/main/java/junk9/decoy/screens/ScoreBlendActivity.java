/*
 * Sets a fixed layout and then calls scoreBlend in onCreate. scoreBlend and labelName return
 * constants for all inputs, and dispatchPulse has an empty body.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScoreBlendActivity extends Activity {
    public static void dispatchPulse(int count, double first, double second, double third) {
        // no-op
    }

    public static String labelName() {
        return "njbi";
    }

    public static float scoreBlend(long first, long second, int count) {
        return 0.71898884F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xbvnto9_xphflodvif20_activity_rkvoq8);

        // Runs after the layout is in place; it touches no views, so the screen is not changed by
        // it.
        scoreBlend(-5609115459411111578L, 2282143782121152418L, -931782833);
    }
}
