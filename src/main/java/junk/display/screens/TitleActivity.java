/*
 * Opens a screen that shows one fixed layout. Its static helpers each return a single constant
 * regardless of input.
 */
package junk.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // getRatio only returns a constant, so calling it before setContentView stores nothing and
        // does not affect the layout.
        getRatio();

        setContentView(R.layout.junk0_csjp1_ojrdgmuqjqe73_activity_ddurlk2);
    }

    public static String getTitleText(int scale){

        return "dppnlo";
    }

    public static int getOffsetCode(long scale1, double scale2){

        return -1868244062;
    }

    public static double getRatio(){

        return 0.17937404082727526;
    }

}
