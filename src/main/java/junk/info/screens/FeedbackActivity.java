/*
 * Opens a screen that inflates one fixed layout. getFeedbackId returns the same long for any int,
 * and resetFeedback has no body, so neither keeps or clears any state.
 */
package junk.info.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FeedbackActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getFeedbackId(-1720211405);

        setContentView(R.layout.junk0_djur8_qgowaqas94_activity_vcwpgu5);
    }

    public static long getFeedbackId(int scale){

        return -7215062117808875250L;
    }

    public static void resetFeedback(){


    }

}
