/*
 * Calls gainFor, which returns a fixed float whatever double it receives, then inflates the
 * layout. resetTimer has an empty body and changes nothing.
 */
package junk7.whxl8.dmlnp27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ooiktxfbc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFor(0.8541368424939727);
        setContentView(R.layout.junk7_whxl8_dmlnp27_activity_ooiktxfbc4);
    }

    public static float gainFor(double input1) {
        return 0.8994085f;
    }
    public static void resetTimer(long input1) {
        // no-op
    }
}
