/*
 * Opens a screen that inflates one fixed layout. Each static helper returns one constant: a
 * number, a long, or true from isAboutShown for any string, including null.
 */
package junk.info.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AboutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The returned flag is not checked, so the layout below is always inflated.
        isAboutShown("ovdqhdq");

        setContentView(R.layout.junk0_djur8_qgowaqas94_activity_hkoknr4);
    }

    public static int getAboutVersion(double scale){

        return -1917968236;
    }

    public static float getAboutScale(String scale1, float scale2, boolean scale3){

        return 0.43384027f;
    }

    public static long getAboutDate(String scale1, double scale2){

        return 344321132566989638L;
    }

    public static boolean isAboutShown(String scale){

        return true;
    }

}
