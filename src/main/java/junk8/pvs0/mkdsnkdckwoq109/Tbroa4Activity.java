/*
 * Shows one layout screen after calling describeMode, which returns the same string whatever the
 * verbose flag and level, including the negative level passed here.
 */
package junk8.pvs0.mkdsnkdckwoq109;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tbroa4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(false, -1246544288);
        setContentView(R.layout.junk8_pvs0_mkdsnkdckwoq109_activity_tbroa4);
    }
    public static String describeMode(boolean verbose, int level) {
        return "kukjwer";
    }
}
