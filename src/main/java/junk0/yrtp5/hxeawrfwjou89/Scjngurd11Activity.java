/*
 * An Android activity that sets its layout in onCreate and then calls fetchOrder. fetchOrder
 * returns the same fixed int whatever month it is given, and that result is discarded.
 */
package junk0.yrtp5.hxeawrfwjou89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Scjngurd11Activity extends Activity {
    public static int fetchOrder(float month) {
        return 1294248738;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_yrtp5_hxeawrfwjou89_activity_scjngurd11);
        fetchOrder(0.39407814f);
    }
}
