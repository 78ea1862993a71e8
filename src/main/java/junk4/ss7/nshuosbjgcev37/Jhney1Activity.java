/*
 * An Activity that calls getLabel, drops the fixed string it returns, then inflates its one
 * layout.
 */
package junk4.ss7.nshuosbjgcev37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jhney1Activity extends Activity {
    public static String getLabel() {
        return "kgtqar";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk4_ss7_nshuosbjgcev37_activity_jhney1);
    }
}
