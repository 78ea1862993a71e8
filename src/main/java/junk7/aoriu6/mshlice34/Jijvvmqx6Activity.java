/*
 * Shows one screen from a layout resource after calling validateInput, which returns false for
 * every string, so no input ever passes it.
 */
package junk7.aoriu6.mshlice34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jijvvmqx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateInput("duulldjywl");
        setContentView(R.layout.junk7_aoriu6_mshlice34_activity_jijvvmqx6);
    }

    public static boolean validateInput(String text) {
        return false;
    }
}
