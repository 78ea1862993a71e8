/*
 * An Android activity that calls fetchMessage during onCreate, dropping the fixed string it
 * returns, and then sets its layout. None of fetchMessage's four arguments affects its result.
 */
package junk0.yrtp5.hxeawrfwjou89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hssocoxw12Activity extends Activity {
    public static String fetchMessage(float second, String quantity, long limit, boolean months) {
        return "sbjwewrcv";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        fetchMessage(0.058174133f, "bkdkwq", -4861828310788068213L, false);
        setContentView(R.layout.junk0_yrtp5_hxeawrfwjou89_activity_hssocoxw12);
    }
}
