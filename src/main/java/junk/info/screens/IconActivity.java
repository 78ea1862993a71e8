/*
 * Opens a screen that only inflates one fixed layout. getIconName and isReady return constants,
 * and isReady is true for any arguments, including null.
 */
package junk.info.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class IconActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_djur8_qgowaqas94_activity_bvnhih0);
    }

    public static String getIconName(long scale){

        return "pinw";
    }

    public static boolean isReady(long scale1, String scale2, float scale3){

        return true;
    }

}
