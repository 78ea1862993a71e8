/*
 * Opens a screen that inflates one fixed layout. Both price helpers return fixed values and never
 * combine or read their arguments.
 */
package junk.info.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PriceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // computeTotal gives the same number whatever the inputs are, so this call changes neither
        // the screen nor any field.
        computeTotal(0.31141725823016586,0.9586210422965022,0.39164585f,true);

        setContentView(R.layout.junk0_djur8_qgowaqas94_activity_dwrqxfjs6);
    }

    public static double getPriceFactor(double scale1, String scale2){

        return 0.7861766297511853;
    }

    public static double computeTotal(double scale1, double scale2, float scale3, boolean scale4){

        return 0.8492939368583733;
    }

}
