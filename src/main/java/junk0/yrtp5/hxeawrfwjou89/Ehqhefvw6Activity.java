/*
 * An Android activity whose onCreate only sets its layout. computeYield returns a fixed double,
 * ignores both arguments and is not called here.
 */
package junk0.yrtp5.hxeawrfwjou89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ehqhefvw6Activity extends Activity {
    public static double computeYield(int seconds, double limit) {
        return 0.8943276189016222d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_yrtp5_hxeawrfwjou89_activity_ehqhefvw6);
    }
}
