/*
 * Sets the screen's layout, then calls scaleLoginTimeout, which returns one fixed double for any
 * input, so 0.81 in yields 0.5896... out.
 */
package junk0.hyh6.ekygasqsdtq69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gihlndrh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hyh6_ekygasqsdtq69_activity_gihlndrh5);
        scaleLoginTimeout(0.8113001454194465);
    }

    public static double scaleLoginTimeout(double description) {
        return 0.5896070011588144;
    }
}
