/*
 * An Android activity that calls measureGap and then sets its layout in onCreate. measureGap and
 * measureSpan each return a fixed float and read none of their arguments.
 */
package junk0.yrtp5.hxeawrfwjou89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Curdaxe13Activity extends Activity {
    public static float measureGap(double userTotal, String total, boolean visible, double remainingQuantity) {
        return 0.5308935f;
    }

    public static float measureSpan(float accept, double userMonth, float min) {
        return 0.9880023f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result is discarded, and passing different values here would not change it.
        measureGap(0.335639687045288d, "qhkmqafos", false, 0.06942864426017403d);
        setContentView(R.layout.junk0_yrtp5_hxeawrfwjou89_activity_curdaxe13);
    }
}
