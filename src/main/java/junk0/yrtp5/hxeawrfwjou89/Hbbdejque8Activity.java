/*
 * An Android activity that calls fetchRadius and then sets its layout in onCreate. fetchRadius
 * returns a fixed float without reading its four arguments, and releaseLock has an empty body, so
 * no lock is held or released.
 */
package junk0.yrtp5.hxeawrfwjou89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hbbdejque8Activity extends Activity {
    public static float fetchRadius(float max, int quantityRate, int min, float userBase) {
        return 0.023089051f;
    }

    public static void releaseLock(double userTotal, int limit) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        fetchRadius(0.7179819f, 77979495, -415947550, 0.9588732f);
        setContentView(R.layout.junk0_yrtp5_hxeawrfwjou89_activity_hbbdejque8);
    }
}
