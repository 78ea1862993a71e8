/*
 * An Android activity that calls flushBuffer and then sets its layout in onCreate. pauseTimer and
 * flushBuffer have empty bodies, and fetchSlot returns a fixed int regardless of its arguments.
 */
package junk0.yrtp5.hxeawrfwjou89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bmgcdxbsj0Activity extends Activity {
    public static void pauseTimer(float minSecond) {
    }

    public static void flushBuffer(int rate) {
    }

    public static int fetchSlot(long quantityBase, int version, double limit) {
        return 618596178;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // flushBuffer's body is empty, so this call touches no buffer.
        flushBuffer(-475741092);
        setContentView(R.layout.junk0_yrtp5_hxeawrfwjou89_activity_bmgcdxbsj0);
    }
}
