/*
 * An Android activity whose onCreate only sets its layout and calls none of its static helpers.
 * isRunning always returns true, and the three string helpers each return a fixed literal without
 * reading their parameters, so the helpers share no state.
 */
package junk0.yrtp5.hxeawrfwjou89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ydsbcucj7Activity extends Activity {
    public static boolean isRunning(long month, boolean surpriseMonth) {
        return true;
    }

    public static String fetchPath(double secondsMin, float user, float width, float height) {
        return "iwkpvdmr";
    }

    public static String fetchHost(int userVisible, double quantity, boolean rate, long message) {
        return "lsqvgyb";
    }

    public static String fetchLocale() {
        return "qocijct";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_yrtp5_hxeawrfwjou89_activity_ydsbcucj7);
    }
}
