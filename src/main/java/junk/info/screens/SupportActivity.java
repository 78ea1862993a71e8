/*
 * Opens a screen that inflates one fixed layout. The support helpers each return a constant or do
 * nothing, and isSupportOpen is true for any input.
 */
package junk.info.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SupportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // getSupportLevel ignores all four arguments and returns one positive constant, so this
        // call before setContentView has no effect on the screen.
        getSupportLevel(-3999978044212516383L,-1283154770,0.2794182038546571,4720489849215449142L);

        setContentView(R.layout.junk0_djur8_qgowaqas94_activity_vhhkkg3);
    }

    public static void applySupport(double scale1, double scale2, float scale3, float scale4){


    }

    public static String getSupportLabel(double scale1, int scale2, String scale3){

        return "ouryhsg";
    }

    public static boolean isSupportOpen(String scale1, float scale2){

        return true;
    }

    public static int getSupportLevel(long scale1, int scale2, double scale3, long scale4){

        return 15932304;
    }

}
