/*
 * Opens a screen that inflates one fixed layout after super.onCreate. Every static helper returns
 * a single constant and never reads its arguments.
 */
package junk.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MeasureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // measureRatio gives the same constant for any input, so this call leaves no state behind
        // and does not change the screen.
        measureRatio(0.7114509f,8988250031488745371L,0.6951315f,"qowe");

        setContentView(R.layout.junk0_csjp1_ojrdgmuqjqe73_activity_ahcdi4);
    }

    public static float measureRatio(float scale1, long scale2, float scale3, String scale4){

        return 0.23335308f;
    }

    public static String getLabelText(){

        return "ijrkfv";
    }

    public static int getCodeNumber(boolean scale){

        return 774213282;
    }

    public static float getWeight(float scale){

        return 0.90828675f;
    }

}
