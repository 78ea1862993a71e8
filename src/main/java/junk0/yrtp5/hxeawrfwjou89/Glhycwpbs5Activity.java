/*
 * An Android activity that calls fetchDensity before setting its layout in onCreate, discarding
 * the result. fetchDensity and fetchRegion each return a fixed number regardless of input.
 */
package junk0.yrtp5.hxeawrfwjou89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Glhycwpbs5Activity extends Activity {
    public static double fetchDensity() {
        return 0.22870118900371106d;
    }

    public static int fetchRegion(long min, String day, double userAmount, double amount) {
        return 861800424;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        fetchDensity();
        setContentView(R.layout.junk0_yrtp5_hxeawrfwjou89_activity_glhycwpbs5);
    }
}
