/*
 * An Android activity whose onCreate only sets its layout. Its static helpers are not called from
 * here: isSealed always returns true, refresh does nothing, and fetchHandle returns a fixed long.
 */
package junk0.yrtp5.hxeawrfwjou89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bdkhqu1Activity extends Activity {
    public static boolean isSealed(long max, double id, int version, double rate) {
        return true;
    }

    public static void refresh() {
    }

    public static long fetchHandle() {
        return 7760916259665879158L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_yrtp5_hxeawrfwjou89_activity_bdkhqu1);
    }
}
